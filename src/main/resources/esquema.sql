-- Tablas que lee la libreria (HSQLDB 1.8). Los tipos siguen a ComModeloDatos:
-- STRING es VARCHAR, INT y BOO son INTEGER.
CREATE TABLE Usuarios (codUsuario INTEGER NOT NULL PRIMARY KEY, nomUsuario VARCHAR(30), password VARCHAR(30), nivel INTEGER);
CREATE TABLE Temporizador (codTemp INTEGER NOT NULL PRIMARY KEY, dscTemp VARCHAR(30), dia INTEGER, hora VARCHAR(5), accion INTEGER, opcImp INTEGER, mensaje VARCHAR(300), cantidad INTEGER);
CREATE TABLE Interfases (codGui INTEGER NOT NULL, idxIdioma INTEGER NOT NULL, titulo VARCHAR(50), tpoGui INTEGER, entidad INTEGER, urlAyuda VARCHAR(66), modal INTEGER, PRIMARY KEY (codGui, idxIdioma));
CREATE TABLE ObjetosInterfases (codGui INTEGER NOT NULL, idxIdioma INTEGER NOT NULL, panel INTEGER NOT NULL, nroObj INTEGER NOT NULL, tpoObj INTEGER, cooX INTEGER, cooY INTEGER, ancho INTEGER, alto INTEGER, estado INTEGER, texto VARCHAR(100), toolTip VARCHAR(100), codEntidad INTEGER, campo INTEGER, valMin INTEGER, valMax INTEGER, fuente VARCHAR(20), estilo INTEGER, altura INTEGER, clase VARCHAR(100), metodo VARCHAR(50), parametro VARCHAR(50), PRIMARY KEY (codGui, idxIdioma, panel, nroObj));
CREATE TABLE Entidades (codEntidad INTEGER NOT NULL PRIMARY KEY, tabla VARCHAR(30), cantCampos INTEGER);
CREATE TABLE ModeloDatos (codEntidad INTEGER NOT NULL, idxCampo INTEGER NOT NULL, longitud INTEGER, PRIMARY KEY (codEntidad, idxCampo));
