/*
 * Tests the asset DAO and the shared connection against a live database, reseeding three tables
 * before each test. Asset 1 has resource and tag rows, and asset 2 has only an operating system
 * row. One test swaps emoc's cached connection for a recording proxy to check that lookups close
 * their statements.
 */
package id.onyx.DaoImpl;

import static org.junit.jupiter.api.Assertions.*;

import id.onyx.DBconnection.emoc;
import id.onyx.Model.Assets;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class AssetDAOImplTest {

	/**
	 * Empties the tests' tables, then puts in asset 1 with its resource and tag rows and asset 2
	 * with neither.
	 */
	public static void insertRows() throws SQLException {
		// One execute call carries all three deletes, separated by semicolons.
		emoc.getConnection().createStatement()
				.execute("DELETE FROM VMB_OPERATIN_SYSTEM; DELETE FROM VMB_MANAGED_RESOURC; DELETE FROM VDO_SERV_TAG_INFO");
		insert("VMB_OPERATIN_SYSTEM", 1, "Linux", "6.1");
		insert("VMB_OPERATIN_SYSTEM", 2, "Windows", "11");
		// The trailing 50 matches the tag row's first value, and the padded host id lets the tests
		// check that whitespace is stripped.
		insert("VMB_MANAGED_RESOURC", 1, "db01", "x86_64", " AB 12\n\tCD ", "main database", 3600L, "server",
				"2.4", "OK", "127.0.0.2", 50);
		insert("VDO_SERV_TAG_INFO", 50, "PowerEdge", "R740", "rack");
	}

	private static void insert(String table, Object... values) throws SQLException {
		PreparedStatement pstmt = emoc.getConnection()
				.prepareStatement("INSERT INTO " + table + " VALUES (?" + ", ?".repeat(values.length - 1) + ")");
		for (int i = 0; i < values.length; i++) {
			pstmt.setObject(i + 1, values[i]);
		}
		pstmt.executeUpdate();
	}

	@BeforeEach
	void setUp() throws SQLException {
		insertRows();
	}

	private static void assertFirstAsset(Assets assets) {
		assertEquals(1, assets.getId());
		assertEquals("db01", assets.getHostname());
		assertEquals("x86_64", assets.getCpuarchite());
		assertEquals("AB12CD", assets.getHostid());
		assertEquals("main database", assets.getDescription());
		assertEquals(3600L, assets.getSysuptime());
		assertEquals("Linux", assets.getOperatingSystem());
		assertEquals("6.1", assets.getOsVersion());
		assertEquals("server", assets.getResourceType());
		assertEquals("PowerEdge", assets.getProductName());
		assertEquals("R740", assets.getProductVersion());
		assertEquals("rack", assets.getSystem());
		assertEquals("2.4", assets.getAgentVersion());
		assertEquals("OK", assets.getAlarmStatus());
		assertEquals("127.0.0.2", assets.getIpAddress());
	}

	@Test
	void getAllAssetsListsEveryOperatingSystemRow() {
		List<Assets> all = new AssetDAOImpl().getAllAssets();
		assertEquals(2, all.size());
		// Row order is not relied on, so asset 1 is picked by id.
		Assets first = all.get(0).getId() == 1 ? all.get(0) : all.get(1);
		Assets bare = all.get(0).getId() == 1 ? all.get(1) : all.get(0);
		assertFirstAsset(first);
		assertEquals(2, bare.getId());
		assertEquals("Windows", bare.getOperatingSystem());
		assertNull(bare.getHostname());
		assertNull(bare.getHostid());
		assertNull(bare.getProductName());
		// With no resource row, uptime reads 0 rather than null.
		assertEquals(0L, bare.getSysuptime());
	}

	@Test
	void getUserByIdFindsTheListedAssetOrNull() {
		assertFirstAsset(new AssetDAOImpl().getUserById(1));
		assertNull(new AssetDAOImpl().getUserById(999));
	}

	@Test
	void lookupsCloseTheirStatements() throws Exception {
		Connection real = emoc.getConnection();
		List<PreparedStatement> made = new ArrayList<>();
		Field field = emoc.class.getDeclaredField("connection");
		field.setAccessible(true);
		// The proxy forwards every call to the real connection and records each PreparedStatement
		// it returns.
		field.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					Object result = method.invoke(real, args);
					if (result instanceof PreparedStatement pstmt) {
						made.add(pstmt);
					}
					return result;
				}));
		try {
			new AssetDAOImpl().getAllAssets();
			new AssetDAOImpl().getUserById(1);
		} finally {
			// The real connection is restored even if a lookup throws, so later tests use it.
			field.set(null, real);
		}
		// There is one statement per lookup, and each must already be closed.
		assertEquals(2, made.size());
		for (PreparedStatement pstmt : made) {
			assertTrue(pstmt.isClosed());
		}
	}

	@Test
	void getConnectionReusesOneConnectionUntilItIsClosed() throws SQLException {
		Connection connection = emoc.getConnection();
		assertSame(connection, emoc.getConnection());
		connection.close();
		// Closing the cached connection makes the next call open a fresh one.
		assertFalse(emoc.getConnection().isClosed());
	}
}
