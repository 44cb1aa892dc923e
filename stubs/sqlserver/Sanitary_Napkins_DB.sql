-- Sanitary_Napkins_DB: see README.md of this folder for the form. Seed rows are made-up.

-- users of the module; MerchantMenu lets a merchant whose mobile number is here, active, into it
CREATE TABLE User_Master (
  UserId INT IDENTITY(1,1) PRIMARY KEY,
  UserName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  User_Type NVARCHAR(50),
  bstatus BIT DEFAULT 1
);
INSERT INTO User_Master (UserName, MobileNo, User_Type, bstatus) VALUES ('Demo Owner', '9000000001', 'Block Coordinator', 1);
INSERT INTO User_Master (UserName, MobileNo, User_Type, bstatus) VALUES ('Meena Sharma', '9876500003', 'Block Coordinator', 0);
GO

-- >>> sanitary napkin delivery (SND_Menu, snd_*, v1_rejected_challan_show): manifests from the
-- mother hub to the block coordinator (BCMobile), the delivery points (one AWB each: a school or AWC
-- with its regular and XL packets) put on a DRS, the trips that carry them, their delivery and the
-- audit of their signed challans.
GO
INSERT INTO User_Master (UserName, MobileNo, User_Type, bstatus) VALUES ('Lakshmi Devi', '9876500031', 'Block Coordinator', 1);

CREATE TABLE Mother_Hub (
  HubId INT IDENTITY(1,1) PRIMARY KEY,
  MotherHubName NVARCHAR(50),
  District NVARCHAR(50)
);
INSERT INTO Mother_Hub (MotherHubName, District) VALUES ('Guntur Hub', 'Guntur');
INSERT INTO Mother_Hub (MotherHubName, District) VALUES ('Tenali Hub', 'Guntur');
INSERT INTO Mother_Hub (MotherHubName, District) VALUES ('Narasaraopet Hub', 'Palnadu');

CREATE TABLE SND_Manifest (
  ManifestNo NVARCHAR(20) PRIMARY KEY,
  ManifestDate DATETIME,
  MotherHUB NVARCHAR(50),
  VehicleNo NVARCHAR(20),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  BCMobile NVARCHAR(15),
  ReceivedDate DATETIME,
  ReceivedBy NVARCHAR(15)
);
INSERT INTO SND_Manifest VALUES ('SNM1000', '2024-07-01 09:00:00', 'Guntur Hub', 'AP07TB4321', 'Venkat Rao', '9848000010', '9000000001', '2024-07-01 16:00:00', '9000000001');
INSERT INTO SND_Manifest VALUES ('SNM1001', '2024-07-08 09:00:00', 'Guntur Hub', 'AP07TC1234', 'Srinivas K', '9848000011', '9000000001', '2024-07-08 15:30:00', '9000000001');
INSERT INTO SND_Manifest VALUES ('SNM1002', '2024-07-10 09:00:00', 'Guntur Hub', 'AP07TD5678', 'Ravi Teja', '9848000012', '9000000001', NULL, NULL);
INSERT INTO SND_Manifest VALUES ('SNM1003', '2024-07-11 10:00:00', 'Guntur Hub', 'AP07TE9012', 'Naresh Babu', '9848000013', '9000000001', NULL, NULL);
INSERT INTO SND_Manifest VALUES ('SNM2001', '2024-07-09 09:00:00', 'Tenali Hub', 'AP07TF3456', 'Prasad M', '9848000014', '9876500031', '2024-07-09 14:00:00', '9876500031');

-- Status Pending / Delivered; AddedBy: on the DRS being made by that BC; ChallanStatus of the audit
CREATE TABLE DRS_Data (
  SrNo INT IDENTITY(1,1) PRIMARY KEY,
  AWBNO NVARCHAR(20) UNIQUE,
  ManifestNo NVARCHAR(20),
  SCode NVARCHAR(20),
  District NVARCHAR(50),
  MotherHUB NVARCHAR(50),
  Mandal NVARCHAR(50),
  AWCName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  Department NVARCHAR(50),
  RegularPkt INT,
  CaseRegular INT,
  LooseRegular INT,
  XLPkt INT,
  CaseXL INT,
  LooseXL INT,
  BCMobile NVARCHAR(15),
  AddedBy NVARCHAR(15),
  DRSNO NVARCHAR(20),
  Status NVARCHAR(20) DEFAULT 'Pending',
  Delivery_Date DATETIME,
  Delivery_Vehicle NVARCHAR(20),
  Delivery_Remark NVARCHAR(200),
  Image1 NVARCHAR(100),
  Image1Data NVARCHAR(MAX),
  Image2 NVARCHAR(100),
  Image2Data NVARCHAR(MAX),
  Image3 NVARCHAR(100),
  Image3Data NVARCHAR(MAX),
  UpdatedBy NVARCHAR(15),
  ChallanStatus NVARCHAR(20),
  ChallanAuditDate DATETIME,
  ChallanAuditRemark NVARCHAR(200),
  ResubmitDate DATETIME,
  ResubmitBy NVARCHAR(15)
);
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile, DRSNO, Status, Delivery_Date, Delivery_Vehicle, ChallanStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('SND09901', 'SNM1000', 'S2901', 'Guntur', 'Guntur Hub', 'Pedakakani', 'ZPHS Pedakakani', '9440000901', 'School Education', 120, 2, 0, 60, 1, 0, '9000000001', 'SDRS1', 'Delivered', '2024-07-02 12:00:00', 'AP07TB4321', 'Rejected', '2024-07-05 10:00:00', 'Stamp missing on challan');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile, DRSNO, Status, Delivery_Date, Delivery_Vehicle, ChallanStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('SND09902', 'SNM1000', 'S2902', 'Guntur', 'Guntur Hub', 'Pedakakani', 'AWC Nambur 3', '9440000902', 'Women Development and Child Welfare', 40, 0, 40, 20, 0, 20, '9000000001', 'SDRS1', 'Delivered', '2024-07-02 13:00:00', 'AP07TB4321', 'Approved', '2024-07-05 10:00:00', 'OK');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile, DRSNO, Status, Delivery_Date, Delivery_Vehicle, ChallanStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('SND10001', 'SNM1001', 'S3001', 'Guntur', 'Guntur Hub', 'Tadikonda', 'ZPHS Tadikonda', '9440001001', 'School Education', 180, 3, 0, 90, 1, 30, '9000000001', 'SDRS2', 'Delivered', '2024-07-09 11:00:00', 'AP07TC1234', 'Rejected', '2024-07-12 10:00:00', 'Challan photo not readable');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile, DRSNO)
  VALUES ('SND10002', 'SNM1001', 'S3002', 'Guntur', 'Guntur Hub', 'Tadikonda', 'KGBV Tadikonda', '9440001002', 'School Education', 240, 4, 0, 120, 2, 0, '9000000001', 'SDRS2');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile, DRSNO)
  VALUES ('SND10003', 'SNM1001', 'S3003', 'Guntur', 'Guntur Hub', 'Medikonduru', 'AWC Medikonduru 2', '9440001003', 'Women Development and Child Welfare', 30, 0, 30, 10, 0, 10, '9000000001', 'SDRS2');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile, DRSNO, Status, Delivery_Date, Delivery_Vehicle)
  VALUES ('SND10004', 'SNM1001', 'S3004', 'Guntur', 'Guntur Hub', 'Medikonduru', 'ZPHS Medikonduru', '9440001004', 'School Education', 150, 2, 30, 60, 1, 0, '9000000001', 'SDRS3', 'Delivered', '2024-07-10 12:00:00', 'AP07TB4321');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile)
  VALUES ('SND10005', 'SNM1001', 'S3005', 'Guntur', 'Guntur Hub', 'Phirangipuram', 'ZPHS Phirangipuram', '9440001005', 'School Education', 200, 3, 20, 100, 2, 0, '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile)
  VALUES ('SND10006', 'SNM1001', 'S3006', 'Guntur', 'Guntur Hub', 'Phirangipuram', 'AWC Amaravathi Road', '9440001006', 'Women Development and Child Welfare', 50, 0, 50, 20, 0, 20, '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile, AddedBy)
  VALUES ('SND10007', 'SNM1001', 'S3007', 'Guntur', 'Guntur Hub', 'Tadikonda', 'APMS Tadikonda', '9440001007', 'School Education', 160, 2, 40, 80, 1, 20, '9000000001', '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile)
  VALUES ('SND10101', 'SNM1002', 'S3101', 'Guntur', 'Guntur Hub', 'Prathipadu', 'ZPHS Prathipadu', '9440001101', 'School Education', 220, 3, 40, 100, 2, 0, '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile)
  VALUES ('SND10102', 'SNM1002', 'S3102', 'Guntur', 'Guntur Hub', 'Prathipadu', 'AWC Prathipadu 1', '9440001102', 'Women Development and Child Welfare', 40, 0, 40, 20, 0, 20, '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile)
  VALUES ('SND10201', 'SNM1003', 'S3201', 'Guntur', 'Guntur Hub', 'Vatticherukuru', 'ZPHS Vatticherukuru', '9440001201', 'School Education', 130, 2, 10, 70, 1, 10, '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile, DRSNO, Status, Delivery_Date, Delivery_Vehicle, ChallanStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('SND20001', 'SNM2001', 'S4001', 'Guntur', 'Tenali Hub', 'Kollipara', 'ZPHS Kollipara', '9440002001', 'School Education', 140, 2, 20, 70, 1, 10, '9876500031', 'SDRS4', 'Delivered', '2024-07-10 11:00:00', 'AP07TG7788', 'Rejected', '2024-07-12 11:00:00', 'Signature of headmaster missing');
INSERT INTO DRS_Data (AWBNO, ManifestNo, SCode, District, MotherHUB, Mandal, AWCName, MobileNo, Department, RegularPkt, CaseRegular, LooseRegular, XLPkt, CaseXL, LooseXL, BCMobile)
  VALUES ('SND20002', 'SNM2001', 'S4002', 'Guntur', 'Tenali Hub', 'Kollipara', 'AWC Kollipara 4', '9440002002', 'Women Development and Child Welfare', 30, 0, 30, 10, 0, 10, '9876500031');

-- trips (DRS): the delivery points whose DRSNO is the trip's go out on it
CREATE TABLE DRS_Trip (
  TripId INT IDENTITY(1,1) PRIMARY KEY,
  DRSNO NVARCHAR(20),
  TripDate DATETIME DEFAULT GETDATE(),
  BCMobile NVARCHAR(15),
  Vehicle_No NVARCHAR(20),
  Vehicle_Type NVARCHAR(30),
  Vehicle_Trans NVARCHAR(30),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  Owner_Name NVARCHAR(100),
  Owner_Mobile NVARCHAR(15),
  Owner_PAN NVARCHAR(20),
  Field_Up_Charge DECIMAL(10,2),
  Sch_Count INT,
  Pkt_Count INT,
  Vehicle_Image NVARCHAR(100),
  Vehicle_ImageData NVARCHAR(MAX),
  Status NVARCHAR(10) DEFAULT 'Open',
  Closing_Date DATETIME
);
INSERT INTO DRS_Trip (DRSNO, TripDate, BCMobile, Vehicle_No, Vehicle_Type, Vehicle_Trans, DriverName, DriverMobile, Sch_Count, Pkt_Count, Status, Closing_Date)
  VALUES ('SDRS1', '2024-07-02 08:00:00', '9000000001', 'AP07TB4321', 'Tata Ace', 'Own', 'Venkat Rao', '9848000010', 2, 240, 'Closed', '2024-07-02 18:00:00');
INSERT INTO DRS_Trip (DRSNO, TripDate, BCMobile, Vehicle_No, Vehicle_Type, Vehicle_Trans, DriverName, DriverMobile, Sch_Count, Pkt_Count)
  VALUES ('SDRS2', '2024-07-09 08:00:00', '9000000001', 'AP07TC1234', 'Pickup', 'Own', 'Srinivas K', '9848000011', 3, 670);
INSERT INTO DRS_Trip (DRSNO, TripDate, BCMobile, Vehicle_No, Vehicle_Type, Vehicle_Trans, DriverName, DriverMobile, Owner_Name, Owner_Mobile, Field_Up_Charge, Sch_Count, Pkt_Count)
  VALUES ('SDRS3', '2024-07-10 08:00:00', '9000000001', 'AP07TB4321', 'Tata Ace', 'Hired', 'Venkat Rao', '9848000010', 'Sai Transport', '9848000099', 900, 1, 210);
INSERT INTO DRS_Trip (DRSNO, TripDate, BCMobile, Vehicle_No, Vehicle_Type, Vehicle_Trans, DriverName, DriverMobile, Sch_Count, Pkt_Count, Status, Closing_Date)
  VALUES ('SDRS4', '2024-07-10 08:00:00', '9876500031', 'AP07TG7788', 'Pickup', 'Own', 'Suresh P', '9848000015', 1, 210, 'Closed', '2024-07-10 17:00:00');
GO

-- manifests on their way from the mother hub to the block coordinator, and those received
CREATE PROCEDURE sp_GetManifestForReceivingbyMobile @Mobile AS
  SELECT m.ManifestNo, CONVERT(VARCHAR(11), m.ManifestDate, 106) AS ManifestDate, m.MotherHUB, m.VehicleNo, m.DriverName, m.DriverMobile,
         COUNT(d.AWBNO) AS AWCCount, ISNULL(SUM(d.RegularPkt), 0) AS RegularPkt, ISNULL(SUM(d.XLPkt), 0) AS XLPkt
    FROM SND_Manifest m LEFT JOIN DRS_Data d ON d.ManifestNo = m.ManifestNo
    WHERE m.BCMobile = @Mobile AND m.ReceivedDate IS NULL
    GROUP BY m.ManifestNo, m.ManifestDate, m.MotherHUB, m.VehicleNo, m.DriverName, m.DriverMobile
    ORDER BY m.ManifestNo;
GO

CREATE PROCEDURE sp_GetManifestForReceivedbyMobile @Mobile AS
  SELECT m.ManifestNo, CONVERT(VARCHAR(11), m.ManifestDate, 106) AS ManifestDate, m.MotherHUB, m.VehicleNo, m.DriverName, m.DriverMobile,
         CONVERT(VARCHAR(20), m.ReceivedDate, 100) AS ReceivedDate,
         COUNT(d.AWBNO) AS AWCCount, ISNULL(SUM(d.RegularPkt), 0) AS RegularPkt, ISNULL(SUM(d.XLPkt), 0) AS XLPkt
    FROM SND_Manifest m LEFT JOIN DRS_Data d ON d.ManifestNo = m.ManifestNo
    WHERE m.BCMobile = @Mobile AND m.ReceivedDate IS NOT NULL
    GROUP BY m.ManifestNo, m.ManifestDate, m.MotherHUB, m.VehicleNo, m.DriverName, m.DriverMobile, m.ReceivedDate
    ORDER BY m.ReceivedDate DESC;
GO

CREATE PROCEDURE sp_UpdateManifestReceived @ManifestNo, @Mobile AS
  UPDATE SND_Manifest SET ReceivedDate = GETDATE(), ReceivedBy = @Mobile
    WHERE ManifestNo = @ManifestNo AND BCMobile = @Mobile AND ReceivedDate IS NULL;
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Manifest already received' END AS msg;
GO

-- delivery points of received manifests that the block coordinator can put on a DRS
CREATE PROCEDURE sp_getAllDataforDRS @Mobile AS
  SELECT d.SCode, d.District, d.MotherHUB, d.Mandal, d.AWCName, d.MobileNo, d.RegularPkt, d.CaseRegular, d.LooseRegular,
         d.XLPkt, d.CaseXL, d.LooseXL, d.Department, d.AWBNO
    FROM DRS_Data d JOIN SND_Manifest m ON m.ManifestNo = d.ManifestNo
    WHERE d.BCMobile = @Mobile AND m.ReceivedDate IS NOT NULL AND d.Status = 'Pending' AND d.DRSNO IS NULL AND d.AddedBy IS NULL
    ORDER BY d.AWBNO;
GO

CREATE PROCEDURE sp_getAllDataforDRS_ByAWBNO @Mobile, @AWBNO AS
  SELECT d.SCode, d.District, d.MotherHUB, d.Mandal, d.AWCName, d.MobileNo, d.RegularPkt, d.CaseRegular, d.LooseRegular,
         d.XLPkt, d.CaseXL, d.LooseXL, d.Department, d.AWBNO
    FROM DRS_Data d JOIN SND_Manifest m ON m.ManifestNo = d.ManifestNo
    WHERE d.BCMobile = @Mobile AND d.AWBNO = @AWBNO AND m.ReceivedDate IS NOT NULL AND d.Status = 'Pending'
      AND d.DRSNO IS NULL AND d.AddedBy IS NULL;
GO

CREATE PROCEDURE sp_insertAWBNOForDRS @AWBNO, @Mobile AS
  UPDATE DRS_Data SET AddedBy = @Mobile WHERE AWBNO = @AWBNO AND BCMobile = @Mobile AND DRSNO IS NULL AND AddedBy IS NULL;
  SELECT AWBNO, AddedBy FROM DRS_Data WHERE AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_getAllAWBNO_AddedforDRS @Mobile AS
  SELECT SCode, District, MotherHUB, Mandal, AWCName, MobileNo, RegularPkt, CaseRegular, LooseRegular,
         XLPkt, CaseXL, LooseXL, Department, AWBNO
    FROM DRS_Data WHERE AddedBy = @Mobile AND DRSNO IS NULL ORDER BY AWBNO;
GO

CREATE PROCEDURE sp_DeleteAWNNOFormDRS @AWBNO AS
  UPDATE DRS_Data SET AddedBy = NULL WHERE AWBNO = @AWBNO AND DRSNO IS NULL;
  SELECT AWBNO, AddedBy FROM DRS_Data WHERE AWBNO = @AWBNO;
GO

-- what the DRS being made holds: delivery points and packets (regular and XL)
CREATE PROCEDURE sp_GetTotalCountfromDRS_Data @Mobile AS
  SELECT COUNT(*) AS TotalSchool, ISNULL(SUM(RegularPkt + XLPkt), 0) AS TotalPacket
    FROM DRS_Data WHERE AddedBy = @Mobile AND DRSNO IS NULL;
GO

-- a trip for the delivery points on the block coordinator's DRS; its counts come from them
CREATE PROCEDURE sp_insertDRSTrip @Mobile, @VehicleNo, @VehicleType, @VehicleTrans, @DriverName, @DriverMobile, @OwnerName,
    @OwnerMobile, @OwnerPAN, @FieldUpCharge, @Img, @ImgData AS
  DECLARE @id int;
  DECLARE @no nvarchar(20);
  IF NOT EXISTS (SELECT 1 FROM DRS_Data WHERE AddedBy = @Mobile AND DRSNO IS NULL)
    SELECT 'Please Add Delivery Points to the DRS' AS msg, '' AS DRSNO;
  ELSE BEGIN
    INSERT INTO DRS_Trip (BCMobile, Vehicle_No, Vehicle_Type, Vehicle_Trans, DriverName, DriverMobile, Owner_Name, Owner_Mobile, Owner_PAN,
        Field_Up_Charge, Vehicle_Image, Vehicle_ImageData)
      VALUES (@Mobile, @VehicleNo, @VehicleType, @VehicleTrans, @DriverName, @DriverMobile, @OwnerName, @OwnerMobile, @OwnerPAN,
        @FieldUpCharge, @Img, @ImgData);
    SET @id = @@IDENTITY;
    SET @no = CONCAT('SDRS', @id);
    UPDATE DRS_Data SET DRSNO = @no WHERE AddedBy = @Mobile AND DRSNO IS NULL;
    UPDATE DRS_Trip SET DRSNO = @no, Sch_Count = (SELECT COUNT(*) FROM DRS_Data WHERE DRSNO = @no),
        Pkt_Count = (SELECT SUM(RegularPkt + XLPkt) FROM DRS_Data WHERE DRSNO = @no)
      WHERE TripId = @id;
    SELECT 'Y' AS msg, @no AS DRSNO;
  END
GO

CREATE PROCEDURE sp_getOpenTripbyBCMobile @Mobile AS
  SELECT t.DRSNO, CONVERT(VARCHAR(11), t.TripDate, 106) AS TripDate, t.Vehicle_No, t.DriverName, t.Sch_Count, t.Pkt_Count,
         (SELECT COUNT(*) FROM DRS_Data d WHERE d.DRSNO = t.DRSNO AND d.Status = 'Pending') AS Pending
    FROM DRS_Trip t WHERE t.BCMobile = @Mobile AND t.Status = 'Open' ORDER BY t.TripId;
GO

-- a trip closes once nothing on it waits for delivery
CREATE PROCEDURE sp_CloseTrip @DRSNO, @Mobile AS
  IF EXISTS (SELECT 1 FROM DRS_Data WHERE DRSNO = @DRSNO AND Status = 'Pending')
    SELECT 'Delivery Pending in this trip please close all pending DELIVERY..' AS msg;
  ELSE BEGIN
    UPDATE DRS_Trip SET Status = 'Closed', Closing_Date = GETDATE() WHERE DRSNO = @DRSNO AND BCMobile = @Mobile AND Status = 'Open';
    SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Trip already closed' END AS msg;
  END
GO

-- delivery points out on the block coordinator's open trips
CREATE PROCEDURE sp_getAllPendingDeliveryByMobile @Mobile AS
  SELECT d.SCode, d.District, d.MotherHUB, d.Mandal, d.AWCName, d.MobileNo, d.RegularPkt, d.CaseRegular, d.LooseRegular,
         d.XLPkt, d.CaseXL, d.LooseXL, d.Department, d.AWBNO
    FROM DRS_Data d JOIN DRS_Trip t ON t.DRSNO = d.DRSNO
    WHERE t.BCMobile = @Mobile AND t.Status = 'Open' AND d.Status = 'Pending' ORDER BY d.AWBNO;
GO

CREATE PROCEDURE sp_getAllPendingDeliveybyAWBNO @Mobile, @AWBNO AS
  SELECT d.SCode, d.District, d.MotherHUB, d.Mandal, d.AWCName, d.MobileNo, d.RegularPkt, d.CaseRegular, d.LooseRegular,
         d.XLPkt, d.CaseXL, d.LooseXL, d.Department, d.AWBNO
    FROM DRS_Data d JOIN DRS_Trip t ON t.DRSNO = d.DRSNO
    WHERE t.BCMobile = @Mobile AND t.Status = 'Open' AND d.Status = 'Pending' AND (d.AWBNO = @AWBNO OR d.SCode = @AWBNO);
GO

CREATE PROCEDURE sp_getDeliveryDetailsByAWBNO @AWBNO AS
  SELECT d.AWBNO, d.SCode, d.AWCName, d.Mandal, d.DRSNO, t.Vehicle_No, d.RegularPkt, d.XLPkt, d.Status
    FROM DRS_Data d LEFT JOIN DRS_Trip t ON t.DRSNO = d.DRSNO WHERE d.AWBNO = @AWBNO;
GO

-- the vehicles of the block coordinator's open trips
CREATE PROCEDURE sp_getVehicleNoByBCMobileNo @Mobile AS
  SELECT DISTINCT Vehicle_No FROM DRS_Trip WHERE BCMobile = @Mobile AND Status = 'Open' ORDER BY Vehicle_No;
GO

-- a delivery point delivered, with its signed challan photos; the challan then waits for the audit
CREATE PROCEDURE sp_UpdateDelivery @AWBNO, @DeliveryDate, @VehicleNo, @Remark, @Img1, @Img1Data, @Img2, @Img2Data, @Img3, @Img3Data, @Mobile AS
  UPDATE DRS_Data SET Status = 'Delivered', Delivery_Date = CONVERT(datetime, @DeliveryDate), Delivery_Vehicle = @VehicleNo,
      Delivery_Remark = @Remark, Image1 = @Img1, Image1Data = @Img1Data, Image2 = @Img2, Image2Data = @Img2Data, Image3 = @Img3,
      Image3Data = @Img3Data, UpdatedBy = @Mobile, ChallanStatus = 'Pending'
    WHERE AWBNO = @AWBNO AND Status = 'Pending';
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Delivery already updated' END AS msg;
GO

CREATE PROCEDURE sp_getAllMotherHub AS
  SELECT MotherHubName FROM Mother_Hub ORDER BY MotherHubName;
GO

CREATE PROCEDURE sp_GetRejectedchallanByBlock @Block AS
  SELECT d.SrNo, d.SCode AS SchoolCode, d.AWBNO, u.UserName AS BCName, d.BCMobile, CONVERT(VARCHAR(11), d.Delivery_Date, 106) AS Delivery_Date,
         CONVERT(VARCHAR(11), d.ChallanAuditDate, 106) AS ChallanAuditDate, d.AWCName AS School, d.ChallanAuditRemark
    FROM DRS_Data d LEFT JOIN User_Master u ON u.MobileNo = d.BCMobile
    WHERE d.MotherHUB = @Block AND d.ChallanStatus = 'Rejected' ORDER BY d.SrNo;
GO

CREATE PROCEDURE sp_GetRejectedchallanBySchoolcode @Code AS
  SELECT d.SrNo, d.SCode AS SchoolCode, d.AWBNO, u.UserName AS BCName, d.BCMobile, CONVERT(VARCHAR(11), d.Delivery_Date, 106) AS Delivery_Date,
         CONVERT(VARCHAR(11), d.ChallanAuditDate, 106) AS ChallanAuditDate, d.AWCName AS School, d.ChallanAuditRemark
    FROM DRS_Data d LEFT JOIN User_Master u ON u.MobileNo = d.BCMobile
    WHERE (d.SCode = @Code OR d.AWBNO = @Code) AND d.ChallanStatus = 'Rejected' ORDER BY d.SrNo;
GO

-- new photos of a rejected challan go back to the audit
CREATE PROCEDURE sp_ResubmitChallanImage @AWBNO, @Img1, @Img1Data, @Img2, @Img2Data, @Img3, @Img3Data, @Mobile AS
  UPDATE DRS_Data SET Image1 = @Img1, Image1Data = @Img1Data, Image2 = @Img2, Image2Data = @Img2Data, Image3 = @Img3, Image3Data = @Img3Data,
      ChallanStatus = 'Resubmitted', ResubmitDate = GETDATE(), ResubmitBy = @Mobile
    WHERE AWBNO = @AWBNO AND ChallanStatus = 'Rejected';
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Challan already resubmitted' END AS msg;
GO
-- <<< sanitary napkin delivery
