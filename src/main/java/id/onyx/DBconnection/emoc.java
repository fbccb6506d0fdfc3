package id.onyx.DBconnection;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Hands out one PostgreSQL connection, made from db.properties on the classpath. The DAO never
 * closes the connection, so the same connection is handed out again until it is closed.
 */
public class emoc {

	private static Connection connection;

	public static synchronized Connection getConnection() throws SQLException {
		if (connection == null || connection.isClosed()) {
			Properties settings = new Properties();
			try (InputStream in = emoc.class.getResourceAsStream("/db.properties")) {
				settings.load(in);
			} catch (IOException ex) {
				throw new SQLException("cannot read db.properties", ex);
			}
			connection = DriverManager.getConnection(settings.getProperty("db.url"),
					settings.getProperty("db.user"), settings.getProperty("db.password"));
		}
		return connection;
	}
}
