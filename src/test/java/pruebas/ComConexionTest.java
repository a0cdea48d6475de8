/*
 * Tests ComConexion against HSQLDB databases from Prueba.conexion. They cover connection checks,
 * queries returning rows, columns and counts, matrix-driven inserts, updates and deletes, error
 * classification, and data that survives closing and compaction. insertar matrices give types,
 * then value rows. Key matrices give names, types, a connector, then value rows. Each row ends at
 * a null cell and each matrix ends with a {null} row. Calls that open a message dialog run in a
 * thread from Prueba.abrir; the test closes the dialog by its title, checks the returned text and
 * then waits for the thread.
 */
package pruebas;

import static org.junit.Assert.*;

import Comunicaciones.ComConexion;

import java.io.File;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.Arrays;

import org.junit.Test;

public class ComConexionTest {

	/**
	 * Usuarios columns in table order, each list ending in null as the matrix rows need.
	 */
	static final String[] NOMBRES = {"codUsuario", "nomUsuario", "password", "nivel", null};
	static final String[] TIPOS = {ComConexion.TIPO_INT, ComConexion.TIPO_STRING, ComConexion.TIPO_STRING, ComConexion.TIPO_INT, null};

	/**
	 * Gives a connection whose Usuarios table holds codes 1 to 3 (ana, bea, ciro) with levels 0 to
	 * 2; insertar returns 0 on success.
	 */
	static ComConexion conUsuarios() {
		ComConexion cx = Prueba.conexion();
		assertEquals(0, cx.insertar("Usuarios", new String[][] {TIPOS, {"1", "ana", "x", "0", null}, {"2", "bea", "y", "1", null},
				{"3", "ciro", "z", "2", null}, {null}}, false));
		return cx;
	}

	@Test
	public void conectarYProbarConexion() throws Exception {
		ComConexion cx = Prueba.conexion();
		// The connection fills nombreBD and aceptaBoolean from the database it reaches.
		assertEquals(ComConexion.NOMBRE_HSQLBD, cx.nombreBD);
		assertTrue(cx.aceptaBoolean);

		// A reachable URL makes probarConexion show a validation dialog with ERROR_BD[2][0]
		// followed by the database name.
		Thread hilo = Prueba.abrir(() -> ComConexion.probarConexion(null, "jdbc:hsqldb:mem:probar", "org.hsqldb.jdbcDriver", "sa", ""));
		assertEquals(ComConexion.ERROR_BD[2][0] + ComConexion.NOMBRE_HSQLBD, Prueba.cerrarMensaje("Validaci\u00f3n"));
		Prueba.terminado(hilo);

		// An unknown URL scheme yields a multi-line message, which the dialog shows as HTML with
		// <BR> after ERROR_BD[0][0].
		hilo = Prueba.abrir(() -> ComConexion.probarConexion(null, "jdbc:ninguno:x", "org.hsqldb.jdbcDriver", "sa", ""));
		assertTrue(Prueba.cerrarMensaje("Validaci\u00f3n").startsWith("<HTML>" + ComConexion.ERROR_BD[0][0] + "<BR>"));
		Prueba.terminado(hilo);
	}

	@Test
	public void lectura() throws Exception {
		ComConexion cx = conUsuarios();

		// ejecutarQuery leaves the result set in cx.rs for the caller to step through.
		cx.ejecutarQuery("SELECT nomUsuario FROM Usuarios ORDER BY codUsuario DESC");
		assertTrue(cx.rs.next());
		assertEquals("ciro", cx.rs.getString(1));

		// Values come back as strings, in the order of the selected columns.
		assertArrayEquals(new Object[] {"2", "bea", "y", "1"}, cx.obtenerFilaQuery("SELECT * FROM Usuarios WHERE codUsuario = 2", false));
		Object[][] filas = cx.obtenerFilasQuery("SELECT codUsuario, nivel FROM Usuarios ORDER BY codUsuario", false);
		assertArrayEquals(new Object[] {"3", "2"}, filas[2]);
		// Rows end with a null row after the last one, so three users leave filas[3] null.
		assertNull(filas[3]);
		// With true, CABECERA_ARRAY goes first, so the three names sit at 1 to 3 and index 4 is
		// null.
		assertArrayEquals(new Object[] {ComConexion.CABECERA_ARRAY, "ana", "bea", "ciro", null},
				cx.obtenerColumnaQuery("SELECT nomUsuario FROM Usuarios ORDER BY codUsuario", "Usuarios", true, false));
		assertEquals("bea", cx.obtenerString("SELECT nomUsuario FROM Usuarios WHERE codUsuario = 2"));
		assertEquals(3, cx.obtenerCantRegistros("Usuarios"));
		assertEquals(2, cx.obtenerCantRegistros("Usuarios", "WHERE nivel > 0"));
		// obtenerUltimoNro gives the largest code, optionally under a WHERE clause; only ana has
		// level 0, so the result is 1.
		assertEquals(3, cx.obtenerUltimoNro("codUsuario", "Usuarios", false));
		assertEquals(1, cx.obtenerUltimoNro("codUsuario", "Usuarios", "WHERE nivel = 0", false));
		assertTrue(cx.validarExistencia("SELECT * FROM Usuarios WHERE nomUsuario = 'ana'", false));
		assertFalse(cx.validarExistencia("SELECT * FROM Usuarios WHERE nomUsuario = 'nadie'", false));

		// A join reads more rows than its first table holds, and a count names no table
		Object[][] cruce = cx.obtenerFilasQuery("SELECT a.codUsuario, b.codUsuario FROM Usuarios a, Usuarios b ORDER BY 1, 2", false);
		// Three users paired with three users give nine rows at indices 0 to 8, so the last pair
		// is {3, 3} and index 9 is the null end.
		assertArrayEquals(new Object[] {"3", "3"}, cruce[8]);
		assertNull(cruce[9]);
		filas = cx.obtenerFilasQuery("SELECT COUNT(*) FROM Usuarios", false);
		assertArrayEquals(new Object[] {"3"}, filas[0]);
		assertNull(filas[1]);
		// Without the header, the nine joined names fill indices 0 to 8.
		Object[] columna = cx.obtenerColumnaQuery("SELECT a.nomUsuario FROM Usuarios a, Usuarios b", "Usuarios", false, false);
		assertNotNull(columna[8]);
		assertNull(columna[9]);
	}

	@Test
	public void escritura() throws Exception {
		ComConexion cx = conUsuarios();

		// A quote in a value is written as an acute accent
		cx.insertar("Usuarios", new String[][] {TIPOS, {"4", "o'hara", "w", "", null}, {null}}, false);
		assertEquals("o\u00b4hara", cx.obtenerString("SELECT nomUsuario FROM Usuarios WHERE codUsuario = 4"));
		// An empty INT value is stored as 0.
		assertEquals("0", cx.obtenerString("SELECT nivel FROM Usuarios WHERE codUsuario = 4"));
		// Values go in as they are: a code typed as "3-1" is refused, not worked out as 2
		assertEquals(ComConexion.ERROR_TIPO_DATO_INCORRECTO, cx.insertar("Usuarios", new String[][] {TIPOS, {"5", "eva", "q", "3-1", null}, {null}}, false));
		assertFalse(cx.validarExistencia("SELECT * FROM Usuarios WHERE codUsuario = 5", false));
		// Deleting with the refused key "3-1" removes nothing, so code 2 is still there.
		cx.eliminar("Usuarios", new String[][] {{"codUsuario", null}, {ComConexion.TIPO_INT, null}, {"", null}, {"3-1", null}, {null}}, false);
		assertTrue(cx.validarExistencia("SELECT * FROM Usuarios WHERE codUsuario = 2", false));

		String[][] clave = {{"codUsuario", null}, {ComConexion.TIPO_INT, null}, {"", null}, {"2", null}, {null}};
		// A BOO value "true" written to the INTEGER column nivel is stored as 1, as the next check
		// reads back.
		String[][] campo = {{"nomUsuario", "nivel", null}, {ComConexion.TIPO_STRING, ComConexion.TIPO_BOO, null}, {"berta", "true", null}, {null}};
		assertEquals(0, cx.modificar("Usuarios", clave, campo, false));
		assertArrayEquals(new Object[] {"berta", "1"}, cx.obtenerFilaQuery("SELECT nomUsuario, nivel FROM Usuarios WHERE codUsuario = 2", false));

		// Two key rows delete codes 1 and 3 in one call, leaving code 2 and the code 4 inserted
		// above.
		cx.eliminar("Usuarios", new String[][] {{"codUsuario", null}, {ComConexion.TIPO_INT, null}, {"", null}, {"1", null}, {"3", null}, {null}}, false);
		assertEquals(2, cx.obtenerCantRegistros("Usuarios"));
		// The raw SQL calls return 0 on success; adding and removing code 9 leaves the count at 2.
		assertEquals(0, cx.insertarSql("INSERT INTO Usuarios VALUES(9, 'dan', 'v', 0)", false));
		assertEquals(0, cx.modificar("UPDATE Usuarios SET nivel = 2 WHERE codUsuario = 9"));
		assertEquals("2", cx.obtenerString("SELECT nivel FROM Usuarios WHERE codUsuario = 9"));
		assertEquals(0, cx.eliminarSql("DELETE FROM Usuarios WHERE codUsuario = 9"));
		assertEquals(2, cx.obtenerCantRegistros("Usuarios"));
		// eliminar with no key matrix empties the table.
		cx.eliminar("Usuarios", false);
		assertEquals(0, cx.obtenerCantRegistros("Usuarios"));
	}

	@Test(timeout = 20000)
	public void modificarVariasFilasConSuClaveYClaveCompuesta() throws Exception {
		ComConexion cx = conUsuarios();
		// Each key row pairs with the value row at the same position: code 2 gets BEA and code 3
		// gets CARLA. A null connector is accepted for a single key column.
		String[][] clave = {{"codUsuario", null}, {ComConexion.TIPO_INT, null}, {null, null}, {"2", null}, {"3", null}, {null}};
		String[][] campo = {{"nomUsuario", null}, {ComConexion.TIPO_STRING, null}, {"BEA", null}, {"CARLA", null}, {null}};
		assertEquals(0, cx.modificar("Usuarios", clave, campo, false));
		assertArrayEquals(new Object[] {ComConexion.CABECERA_ARRAY, "ana", "BEA", "CARLA", null},
				cx.obtenerColumnaQuery("SELECT nomUsuario FROM Usuarios ORDER BY codUsuario", "Usuarios", true, false));

		// A two-column key joined by AND: only the row that matches both is changed
		clave = new String[][] {{"codUsuario", "nivel", null}, {ComConexion.TIPO_INT, ComConexion.TIPO_INT, null}, {"AND", null, null},
				{"3", "1", null}, {null}};
		campo = new String[][] {{"nomUsuario", null}, {ComConexion.TIPO_STRING, null}, {"otro", null}, {null}};
		assertEquals(0, cx.modificar("Usuarios", clave, campo, false));
		// Code 3 has level 2, so key {3, 1} matches no row and the name stays CARLA; the key {3,
		// 2} then matches.
		assertEquals("CARLA", cx.obtenerString("SELECT nomUsuario FROM Usuarios WHERE codUsuario = 3"));
		clave[3][1] = "2";
		assertEquals(0, cx.modificar("Usuarios", clave, campo, false));
		assertEquals("otro", cx.obtenerString("SELECT nomUsuario FROM Usuarios WHERE codUsuario = 3"));
	}

	@Test
	public void insertarModificarActualizaLaClaveDuplicada() throws Exception {
		ComConexion cx = conUsuarios();
		// Key 1 exists and key 5 does not, so insertarModificar updates row 1 and inserts row 5,
		// taking the table from 3 to 4 rows.
		String[][] clave = {{"codUsuario", null}, {ComConexion.TIPO_INT, null}, {"", null}, {"1", null}, {"5", null}, {null}};
		String[][] campo = {NOMBRES, TIPOS, {"1", "ana2", "x2", "2", null}, {"5", "eva", "q", "1", null}, {null}};
		assertEquals(0, cx.insertarModificar("Usuarios", clave, campo, false));
		assertArrayEquals(new Object[] {"1", "ana2", "x2", "2"}, cx.obtenerFilaQuery("SELECT * FROM Usuarios WHERE codUsuario = 1", false));
		assertArrayEquals(new Object[] {"5", "eva", "q", "1"}, cx.obtenerFilaQuery("SELECT * FROM Usuarios WHERE codUsuario = 5", false));
		assertEquals(4, cx.obtenerCantRegistros("Usuarios"));

		// A BOO given as true or false goes into an INTEGER column as 1 or 0, on the update and on the insert
		assertEquals(0, cx.insertarSql("INSERT INTO Interfases VALUES(1, 0, 'Clientes', 1, 10, 'a.html', 0)", false));
		// Composite key codGui AND idxIdioma: {1, 0} matches the row just inserted, so it is
		// updated, while {2, 0} matches none and is inserted.
		clave = new String[][] {{"codGui", "idxIdioma", null}, {ComConexion.TIPO_INT, ComConexion.TIPO_INT, null}, {"AND", "", null},
				{"1", "0", null}, {"2", "0", null}, {null}};
		campo = new String[][] {{"codGui", "idxIdioma", "titulo", "tpoGui", "entidad", "urlAyuda", "modal", null},
				{ComConexion.TIPO_INT, ComConexion.TIPO_INT, ComConexion.TIPO_STRING, ComConexion.TIPO_INT, ComConexion.TIPO_INT,
						ComConexion.TIPO_STRING, ComConexion.TIPO_BOO, null},
				{"1", "0", "Clientes", "1", "10", "a.html", "true", null}, {"2", "0", "Pedidos", "2", "11", "p.html", "false", null}, {null}};
		assertEquals(0, cx.insertarModificar("Interfases", clave, campo, false));
		Object[][] filas = cx.obtenerFilasQuery("SELECT * FROM Interfases ORDER BY codGui", false);
		assertArrayEquals(new Object[] {"1", "0", "Clientes", "1", "10", "a.html", "1"}, filas[0]);
		assertArrayEquals(new Object[] {"2", "0", "Pedidos", "2", "11", "p.html", "0"}, filas[1]);
	}

	@Test
	public void analizarExcepcionClasificaLosCodigos() throws Exception {
		ComConexion cx = conUsuarios();
		// Each statement runs directly on cx.cn, so the driver's SQLException reaches
		// analizarExcepcion. It must return the listed code and keep the driver message in
		// descripcionErrorQuery. 99999999999 is beyond the 32-bit INTEGER range.
		Object[][] casos = {
			{"SELECT * FROM NoExiste", ComConexion.ERROR_TABLA_INEXISTENTE},
			{"SELECT noExiste FROM Usuarios", ComConexion.ERROR_COLUMNA_INEXISTENTE},
			{"INSERT INTO Usuarios VALUES(7)", ComConexion.ERROR_CANTIDAD_COLUMNAS},
			{"SELECT * FROM Usuarios WHERE", ComConexion.ERROR_SIMBOLO_INCORRECTO},
			{"INSERT INTO Usuarios VALUES(1, 'a', 'b', 1)", ComConexion.ERROR_CLAVE_DUPLICADA},
			{"INSERT INTO Usuarios VALUES('x', 'a', 'b', 1)", ComConexion.ERROR_TIPO_DATO_INCORRECTO},
			{"INSERT INTO Usuarios VALUES(99999999999, 'a', 'b', 1)", ComConexion.ERROR_VALOR_NUM_FUERA_DE_RANGO}
		};
		for (Object[] caso : casos) {
			try {
				cx.cn.createStatement().execute((String) caso[0]);
				// Reaching fail means the statement raised no error.
				fail("no error: " + caso[0]);
			} catch (SQLException e) {
				assertEquals((String) caso[0], caso[1], cx.analizarExcepcion(e, "", false));
				assertEquals(e.getMessage(), cx.descripcionErrorQuery);
			}
		}
		// The write calls report the classified code
		assertEquals(ComConexion.ERROR_CLAVE_DUPLICADA, cx.insertar("Usuarios", new String[][] {TIPOS, {"1", "a", "b", "1", null}, {null}}, false));
	}

	@Test
	public void compactarYCerrarConservanLosDatos() throws Exception {
		// A file database in a new temporary folder, so rows must outlive closing and reopening
		// the connection.
		File carpeta = Files.createTempDirectory("bd").toFile();
		String url = "jdbc:hsqldb:file:" + carpeta + "/datos";
		ComConexion cx = Prueba.conexion(url);
		cx.insertarSql("INSERT INTO Usuarios VALUES(1, 'ana', 'x', 0)", false);
		cx.cierraConexion();
		// cierraConexion closes the JDBC connection itself, as isClosed shows.
		assertTrue(cx.cn.isClosed());

		cx = new ComConexion(null, url, "org.hsqldb.jdbcDriver", "sa", "");
		// Reopening the same URL finds the row written before the close.
		assertEquals("ana", cx.obtenerString("SELECT nomUsuario FROM Usuarios"));
		cx.insertarSql("INSERT INTO Usuarios VALUES(2, 'bea', 'y', 0)", false);
		cx.compactarBaseDeDatos();
		cx.cierraConexion();
		assertTrue(cx.cn.isClosed());
		// After compacting and closing, the folder holds datos.script, and a new connection counts
		// both users.
		assertTrue(Arrays.asList(carpeta.list()).contains("datos.script"));

		cx = new ComConexion(null, url, "org.hsqldb.jdbcDriver", "sa", "");
		assertEquals(2, cx.obtenerCantRegistros("Usuarios"));
		cx.cierraConexion();
	}
}
