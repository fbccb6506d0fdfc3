/*
 * Reads asset records over JDBC and copies each row's columns into an Assets bean through its
 * setters. The connection comes from emoc.getConnection(). getAllAssets joins three tables and
 * returns every row as a list. getUserById queries one table and keeps a single bean. Both methods
 * log any SQLException at SEVERE and rethrow it wrapped in a RuntimeException, so callers get no
 * checked exception.
 */
package id.onyx.DaoImpl;

import id.onyx.DAO.AssetDAO;
import id.onyx.DBconnection.emoc;
import id.onyx.Model.Assets;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AssetDAOImpl implements AssetDAO {

	@Override
	public List<Assets> getAllAssets() {

		List<Assets> listOfAssets = new ArrayList<Assets>();
		// The left joins keep every operating-system row even when no managed-resource or
		// service-tag row matches; the unmatched side's columns then read as null.
		String sql = "SELECT * FROM  VMB_OPERATIN_SYSTEM dt  LEFT JOIN VMB_MANAGED_RESOURC  ser ON dt.id=ser.id  LEFT JOIN VDO_SERV_TAG_INFO tag ON tag.id=ser.SERVICETAG_ID";
		try (PreparedStatement pstmt = emoc.getConnection().prepareStatement(sql);
				ResultSet rs = pstmt.executeQuery()) {

			while (rs.next()) {
				Assets assets = new Assets();
				// Several joined tables may have a column labelled id; JDBC returns the first
				// matching column, which comes from the first table in the select.
				assets.setId(rs.getInt("id"));
				assets.setHostname(rs.getString("hostname"));
				assets.setCpuarchite(rs.getString("cpuarchite"));
				assets.setHostid(rs.getString("hostid"));
				assets.setDescription(rs.getString("descripti"));
				// getLong gives 0 rather than null for an SQL NULL, so sysuptime is never null for
				// beans built here.
				assets.setSysuptime(rs.getLong("SYSTUPTIME"));
				assets.setOperatingSystem(rs.getString("TYPE"));
				assets.setOsVersion(rs.getString("VERSION"));
				assets.setResourceType(rs.getString("GEARTYPE"));
				assets.setProductName(rs.getString("PRODUCTNAME"));
				assets.setProductVersion(rs.getString("PRODUCTVERSION"));
				assets.setSystem(rs.getString("SYSTEM"));
				assets.setAgentVersion(rs.getString("AGENTVERSI"));
				assets.setAlarmStatus(rs.getString("ALARMSTATU"));
				assets.setIpAddress(rs.getString("IPADDRESS"));
				listOfAssets.add(assets);
			}
		} catch (SQLException ex) {
			Logger.getLogger(AssetDAOImpl.class.getName()).log(Level.SEVERE, null, ex);
			throw new RuntimeException(ex);
		}
		// This is an empty list, not null, when the query finds no rows.
		return listOfAssets;
	}

	@Override
	public Assets getUserById(int id) {
		Assets assets = null;
		// For id 42 this runs select * from users where id = '42'; with the number quoted as text.
		try (PreparedStatement pstmt = emoc.getConnection().prepareStatement("select * from users where id = '" + id + "';");
				ResultSet rs = pstmt.executeQuery()) {

			// Each row replaces the previous bean, so the last row wins; with no rows the method
			// returns null.
			while (rs.next()) {
				assets = new Assets();
				assets.setId(rs.getInt("id"));
				assets.setHostname(rs.getString("hostname"));
				assets.setCpuarchite(rs.getString("cpuarchite"));
				assets.setHostid(rs.getString("hostid"));
				assets.setDescription(rs.getString("descripti"));
				assets.setSysuptime(rs.getLong("SYSTUPTIME"));
				assets.setOperatingSystem(rs.getString("TYPE"));
				assets.setOsVersion(rs.getString("VERSION"));
				assets.setResourceType(rs.getString("GEARTYPE"));
				assets.setProductName(rs.getString("PRODUCTNAME"));
				assets.setProductVersion(rs.getString("PRODUCTVERSION"));
				assets.setSystem(rs.getString("SYSTEM"));
				assets.setAgentVersion(rs.getString("AGENTVERSI"));
				assets.setAlarmStatus(rs.getString("ALARMSTATU"));
				assets.setIpAddress(rs.getString("IPADDRESS"));
			}
		} catch (SQLException ex) {
			Logger.getLogger(AssetDAOImpl.class.getName()).log(Level.SEVERE, null, ex);
			throw new RuntimeException(ex);
		}
		return assets;
	}
}
