/*
 * Starts the whole application on a random port and checks both asset endpoints end to end against
 * the rows that AssetDAOImplTest.insertRows puts in. Bodies are read as plain maps, so the JSON
 * property names are checked as well as their values.
 */
package id.onyx.Controller;

import static org.junit.jupiter.api.Assertions.*;

import id.onyx.DaoImpl.AssetDAOImplTest;
import id.onyx.main.MainMethod;

import java.sql.SQLException;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@SpringBootTest(classes = MainMethod.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class AssetControllerTest {

	@Autowired
	private TestRestTemplate http;

	@Test
	void answersTheAssetLookupsOverHttp() throws SQLException {
		AssetDAOImplTest.insertRows();

		Map<?, ?>[] all = http.getForObject("/assets", Map[].class);
		assertEquals(2, all.length);

		ResponseEntity<Map> one = http.getForEntity("/assets/1", Map.class);
		assertEquals(HttpStatus.OK, one.getStatusCode());
		// The stored host id is padded with spaces, a tab and a newline, so this expects all of
		// them stripped.
		assertEquals("AB12CD", one.getBody().get("hostid"));
		assertEquals("6.1", one.getBody().get("osVersion"));

		// No asset 999 exists in the seeded rows, so this hits the 404 branch.
		assertEquals(HttpStatus.NOT_FOUND, http.getForEntity("/assets/999", String.class).getStatusCode());
	}
}
