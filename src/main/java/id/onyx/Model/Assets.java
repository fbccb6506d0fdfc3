/*
 * Holds one asset's host, operating-system, product, agent and network details as a mutable bean
 * that is filled through setters and read through getters. Only setHostid changes its input; every
 * other setter stores the value as given.
 */
package id.onyx.Model;

public class Assets {
	/**
	 * This stays 0 until setId is called.
	 */
	private int id;
	private String hostname;
	private String cpuarchite;
	private String hostid;
	private String description;
	/**
	 * This backs getOperatingSystem and setOperatingSystem.
	 */
	private String operatingsystem;
	/**
	 * This is a boxed Long, so it stays null until setSysuptime is called.
	 */
	private Long sysuptime;
	/**
	 * This holds the operating-system version, which is read and written through getOsVersion and
	 * setOsVersion.
	 */
	private String version;
	private String resourcetype;
	private String productname;
	private String productversion;
	private String system;
	private String agentversion;
	private String alarmstatus;
	private String ipaddress;

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 
	 * @return the hostname
	 */
	public String getHostname() {
		return hostname;
	}

	/**
	 * 
	 * @param hostname the hostname to set
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	/**
	 * @return the cpuarchite
	 */
	public String getCpuarchite() {
		return cpuarchite;
	}

	/**
	 * @param cpuarchite the cpuarchite to set
	 */
	public void setCpuarchite(String cpuarchite) {
		this.cpuarchite = cpuarchite;
	}

	/**
	 * @return the hostid
	 */
	public String getHostid() {
		return hostid;
	}

	/**
	 * @param hostid the hostid to set
	 */
	public void setHostid(String hostid) {
		// Every newline, tab and space is removed, so "AB 12\n" becomes "AB12"; a null value is
		// stored as null.
		if (hostid != null) {
			hostid = hostid.replaceAll("[\\n\\t ]", "");
		}
		this.hostid = hostid;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the sysuptime
	 */
	public Long getSysuptime() {
		return sysuptime;
	}

	/**
	 * @param sysuptime the sysuptime to set
	 */
	public void setSysuptime(Long sysuptime) {
		this.sysuptime = sysuptime;
	}

	public String getOperatingSystem() {
		return operatingsystem;
	}

	public void setOperatingSystem(String operatingsystem) {
		this.operatingsystem = operatingsystem;
	}

	public String getOsVersion() {
		return version;
	}

	public void setOsVersion(String version) {
		this.version = version;
	}

	public String getResourceType() {
		return resourcetype;
	}

	public void setResourceType(String resourcetype) {
		this.resourcetype = resourcetype;
	}

	public String getProductName() {
		return productname;
	}

	public void setProductName(String productname) {
		this.productname = productname;
	}

	public String getProductVersion() {
		return productversion;
	}

	public void setProductVersion(String productversion) {
		this.productversion = productversion;
	}

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public String getAgentVersion() {
		return agentversion;
	}

	public void setAgentVersion(String agentversion) {
		this.agentversion = agentversion;
	}

	public String getAlarmStatus() {
		return alarmstatus;
	}

	public void setAlarmStatus(String alarmstatus) {
		this.alarmstatus = alarmstatus;
	}

	public String getIpAddress() {
		return ipaddress;
	}

	/**
	 * The address is stored exactly as given, without the whitespace removal that setHostid
	 * applies.
	 */
	public void setIpAddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}

}
