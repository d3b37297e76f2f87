/*
 * Serializable driver record with public fields only. It is embedded by several aggregates in this
 * package, such as DriverListEntity and OrderAssignedEntity.
 */
package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;
import java.util.List;

public class DriverDetailEntity implements Serializable {

    public String buyDate;
    /**
     * evaluation is an int here, whereas CompanyEntity holds it as a double.
     */
    public int evaluation;
    /**
     * Position is held as double latitude and longitude, with newAddress as a separate string.
     */
    public double latitude;
    public String newAddress;
    public String drivingPhoto;
    public int isFollow;
    public String phone;
    public String carLength;
    public String id;
    public double longitude;
    public String licenseCode;
    public String drivingNo;
    public int bindType;
    public String sortCode;
    /**
     * acceptPrice and assignedPrice are doubles here, while OrderAssignedEntity stores fields of
     * the same names as strings.
     */
    public double acceptPrice;
    public String driverType;
    public String driverPhoto;
    /**
     * Each entry is a RouteListEntity with its own start and end area nodes.
     */
    public List<RouteListEntity> addressList;
    public double assignedPrice;
    public String name;
    public String outYears;
    public String antiidCardFile;
    public String carShape;
    public String carNo;
    public String memberId;
    public String idCard;
    public String tonnage;
    public String remark;
    public String createDt;
    public String posidCardFile;
    public String transportCertificate;
    public String orderId;
    public long carryCount;
    public int status;
    public String avatarFile;
    public String transportNo;
    public String driverNo;
    public double weight;
    public int orderStatus;
    public String creditLog;
    public String creditDateTime;
    public int orderCount;
    public String creditRecord;
    public int relatedCount;

}
