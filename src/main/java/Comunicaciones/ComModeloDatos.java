package Comunicaciones;

/**
 * Modelo de datos de la libreria: las tablas que lee su propio codigo (ver esquema.sql).
 */
public class ComModeloDatos {

	private static final String[] TABLAS_IMP_EXP = {
		"Usuarios", "Temporizador", "Interfases", "ObjetosInterfases", "Entidades", "ModeloDatos"
	};

	private static final String S = ComConexion.TIPO_STRING;
	private static final String I = ComConexion.TIPO_INT;
	private static final String B = ComConexion.TIPO_BOO;

	// Para cada tabla de TABLAS_IMP_EXP, sus campos en orden de columna: {nombre, tipo}
	private static final String[][][] CAMPOS_IMP_EXP = {
		{{"codUsuario", I}, {"nomUsuario", S}, {"password", S}, {"nivel", I}},
		{{"codTemp", I}, {"dscTemp", S}, {"dia", I}, {"hora", S}, {"accion", I}, {"opcImp", I},
		 {"mensaje", S}, {"cantidad", I}},
		{{"codGui", I}, {"idxIdioma", I}, {"titulo", S}, {"tpoGui", I}, {"entidad", I},
		 {"urlAyuda", S}, {"modal", B}},
		{{"codGui", I}, {"idxIdioma", I}, {"panel", I}, {"nroObj", I}, {"tpoObj", I}, {"cooX", I},
		 {"cooY", I}, {"ancho", I}, {"alto", I}, {"estado", I}, {"texto", S}, {"toolTip", S},
		 {"codEntidad", I}, {"campo", I}, {"valMin", I}, {"valMax", I}, {"fuente", S},
		 {"estilo", I}, {"altura", I}, {"clase", S}, {"metodo", S}, {"parametro", S}},
		{{"codEntidad", I}, {"tabla", S}, {"cantCampos", I}},
		{{"codEntidad", I}, {"idxCampo", I}, {"longitud", I}}
	};

	public static String[] obtenerTablasImpExp() {
		return TABLAS_IMP_EXP;
	}

	public static String[][][] obtenerCamposImpExp() {
		return CAMPOS_IMP_EXP;
	}
}
