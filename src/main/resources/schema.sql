-- The three tables that AssetDAOImpl joins, and the users view that getUserById reads.
CREATE TABLE VMB_OPERATIN_SYSTEM (
	id integer PRIMARY KEY,
	TYPE varchar(255),
	VERSION varchar(255)
);

CREATE TABLE VDO_SERV_TAG_INFO (
	id integer PRIMARY KEY,
	PRODUCTNAME varchar(255),
	PRODUCTVERSION varchar(255),
	SYSTEM varchar(255)
);

CREATE TABLE VMB_MANAGED_RESOURC (
	id integer PRIMARY KEY,
	hostname varchar(255),
	cpuarchite varchar(255),
	hostid varchar(255),
	descripti varchar(1000),
	SYSTUPTIME bigint,
	GEARTYPE varchar(255),
	AGENTVERSI varchar(255),
	ALARMSTATU varchar(255),
	IPADDRESS varchar(255),
	SERVICETAG_ID integer
);

CREATE VIEW users AS
	SELECT dt.id, ser.hostname, ser.cpuarchite, ser.hostid, ser.descripti, ser.SYSTUPTIME, dt.TYPE, dt.VERSION,
		ser.GEARTYPE, tag.PRODUCTNAME, tag.PRODUCTVERSION, tag.SYSTEM, ser.AGENTVERSI, ser.ALARMSTATU, ser.IPADDRESS
	FROM VMB_OPERATIN_SYSTEM dt
	LEFT JOIN VMB_MANAGED_RESOURC ser ON dt.id = ser.id
	LEFT JOIN VDO_SERV_TAG_INFO tag ON tag.id = ser.SERVICETAG_ID;
