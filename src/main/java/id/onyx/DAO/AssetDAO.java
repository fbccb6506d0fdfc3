/*
 * Declares the read operations that asset data access classes must provide.
 */
package id.onyx.DAO;

import id.onyx.Model.Assets;

import java.util.List;

public interface AssetDAO {
	
	List<Assets> getAllAssets();

	Assets getUserById(int id);

}
