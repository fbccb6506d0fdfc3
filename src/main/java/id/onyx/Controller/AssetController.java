/*
 * Serves asset records over HTTP: /assets returns the full list and /assets/{id} returns one
 * record.
 */
package id.onyx.Controller;

import id.onyx.DAO.AssetDAO;
import id.onyx.DaoImpl.AssetDAOImpl;
import id.onyx.Model.Assets;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * Hands the two read-only lookups of AssetDAO out over HTTP as JSON.
 */
@RestController
public class AssetController {

	private final AssetDAO assetDAO = new AssetDAOImpl();

	@GetMapping("/assets")
	public List<Assets> getAllAssets() {
		return assetDAO.getAllAssets();
	}

	@GetMapping("/assets/{id}")
	public ResponseEntity<Assets> getUserById(@PathVariable int id) {
		Assets assets = assetDAO.getUserById(id);
		// The lookup returns null when no asset has that id, which becomes an empty 404 rather
		// than a 200 with no body.
		return assets == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(assets);
	}
}
