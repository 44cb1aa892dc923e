-- ICDS_Data: see README.md of this folder for the form. Seed rows are made-up.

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

-- delivery associates of the module
CREATE TABLE DeliveryAssociate_Master (
  DAId INT IDENTITY(1,1) PRIMARY KEY,
  DAName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  bstatus BIT DEFAULT 1
);
GO

-- >>> the ICDS module. Manifests bring the take-home ration challans of a block's
-- Anganwadi centres (AWC); the block's coordinator (User_Master) or delivery associate receives
-- them, puts challans on a DRS, generates a trip, updates deliveries or NDRs, takes NDRs back,
-- closes the trip and resubmits challan photos the office audit rejected.
GO
ALTER TABLE User_Master ADD District NVARCHAR(50);
ALTER TABLE User_Master ADD Block NVARCHAR(50);
UPDATE User_Master SET District = 'Jaipur', Block = 'Sanganer' WHERE MobileNo = '9000000001';
UPDATE User_Master SET District = 'Kota', Block = 'Ladpura' WHERE MobileNo = '9876500003';
ALTER TABLE DeliveryAssociate_Master ADD District NVARCHAR(50);
ALTER TABLE DeliveryAssociate_Master ADD Block NVARCHAR(50);
INSERT INTO DeliveryAssociate_Master (DAName, MobileNo, bstatus, District, Block) VALUES ('Ravi Kumar', '9876500002', 1, 'Jaipur', 'Amer');

-- the active users of the module with their block
CREATE VIEW App_User AS
  SELECT UserName AS Name, MobileNo, District, Block FROM User_Master WHERE bstatus = 1
  UNION ALL SELECT DAName, MobileNo, District, Block FROM DeliveryAssociate_Master WHERE bstatus = 1;

CREATE TABLE AWC_Master (
  AWC_Code NVARCHAR(20) PRIMARY KEY,
  AWC_Name NVARCHAR(100),
  Sector_Name NVARCHAR(50),
  Block_Name NVARCHAR(50),
  District_Name NVARCHAR(50),
  MobileNo NVARCHAR(15)
);
INSERT INTO AWC_Master VALUES ('AWC1101', 'Anganwadi Muhana-1', 'Muhana', 'Sanganer', 'Jaipur', '9876500061');
INSERT INTO AWC_Master VALUES ('AWC1102', 'Anganwadi Muhana-2', 'Muhana', 'Sanganer', 'Jaipur', '9876500062');
INSERT INTO AWC_Master VALUES ('AWC1201', 'Anganwadi Goner', 'Goner', 'Sanganer', 'Jaipur', '9876500063');
INSERT INTO AWC_Master VALUES ('AWC2101', 'Anganwadi Kukas', 'Kukas', 'Amer', 'Jaipur', '9876500064');
INSERT INTO AWC_Master VALUES ('AWC2102', 'Anganwadi Achrol', 'Achrol', 'Amer', 'Jaipur', '9876500065');

-- manifests: a truck brings a block's challans; received by the block's user
CREATE TABLE Manifest_Data (
  ManifestNo NVARCHAR(20) PRIMARY KEY,
  ManifestDate DATETIME,
  Block NVARCHAR(50),
  VehicleNo NVARCHAR(20),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  ReceivedDate DATETIME,
  ReceivedBy NVARCHAR(15),
  ReceiveImg NVARCHAR(100),
  ReceiveImgData NVARCHAR(MAX)
);
INSERT INTO Manifest_Data (ManifestNo, ManifestDate, Block, VehicleNo, DriverName, DriverMobile, ReceivedDate, ReceivedBy)
  VALUES ('ICM-100', '2023-10-03 09:00:00', 'Sanganer', 'RJ14TR5001', 'Ramesh Yadav', '9876500041', '2023-10-04 10:00:00', '9000000001');
INSERT INTO Manifest_Data (ManifestNo, ManifestDate, Block, VehicleNo, DriverName, DriverMobile, ReceivedDate, ReceivedBy)
  VALUES ('ICM-101', '2023-10-05 09:00:00', 'Sanganer', 'RJ14TR5002', 'Suresh Meena', '9876500042', '2023-10-06 11:00:00', '9000000001');
INSERT INTO Manifest_Data (ManifestNo, ManifestDate, Block, VehicleNo, DriverName, DriverMobile)
  VALUES ('ICM-102', '2023-11-02 08:30:00', 'Sanganer', 'RJ14TR5001', 'Ramesh Yadav', '9876500041');
INSERT INTO Manifest_Data (ManifestNo, ManifestDate, Block, VehicleNo, DriverName, DriverMobile)
  VALUES ('ICM-103', '2023-11-03 08:30:00', 'Sanganer', 'RJ14TR5003', 'Naresh Gurjar', '9876500043');
INSERT INTO Manifest_Data (ManifestNo, ManifestDate, Block, VehicleNo, DriverName, DriverMobile, ReceivedDate, ReceivedBy)
  VALUES ('ICM-200', '2023-10-03 09:30:00', 'Amer', 'RJ14TR5002', 'Suresh Meena', '9876500042', '2023-10-04 12:00:00', '9876500002');
INSERT INTO Manifest_Data (ManifestNo, ManifestDate, Block, VehicleNo, DriverName, DriverMobile)
  VALUES ('ICM-201', '2023-10-05 08:00:00', 'Amer', 'RJ14TR5003', 'Naresh Gurjar', '9876500043');

-- expenses the block paid on a received manifest, given once
CREATE TABLE Manifest_Expances (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  Godam_Exp DECIMAL(10,2),
  Unloading_Exp DECIMAL(10,2),
  Other_Exp DECIMAL(10,2),
  Remark NVARCHAR(200),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Manifest_Expances (ManifestNo, Godam_Exp, Unloading_Exp, Other_Exp, Remark, EntryBy)
  VALUES ('ICM-100', 100, 250, 0, 'Unloaded at Sanganer store', '9000000001');

-- delivery trips (DRS) of a block's user
CREATE TABLE DRS_Master (
  DRSNO INT IDENTITY(1,1) PRIMARY KEY,
  TripDate DATETIME DEFAULT GETDATE(),
  Vehicle_No NVARCHAR(20),
  VehicleType NVARCHAR(30),
  TransType NVARCHAR(20),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  OwnerName NVARCHAR(100),
  OwnerMobile NVARCHAR(15),
  OwnerPan NVARCHAR(20),
  Sch_Count INT,
  Ben_Count INT,
  Opening_KM INT,
  OpeningImg NVARCHAR(100),
  OpeningImgData NVARCHAR(MAX),
  CreatedBy NVARCHAR(15),
  Status NVARCHAR(10) DEFAULT 'Open',
  Closing_KM INT,
  Toll_Charge DECIMAL(10,2),
  Other_Charge DECIMAL(10,2),
  Closer_Remark NVARCHAR(200),
  ClosingImg NVARCHAR(100),
  ClosingImgData NVARCHAR(MAX),
  CloseDate DATETIME
);
INSERT INTO DRS_Master (TripDate, Vehicle_No, VehicleType, TransType, DriverName, DriverMobile, Sch_Count, Ben_Count, Opening_KM, CreatedBy, Status, Closing_KM, CloseDate)
  VALUES ('2023-10-07 08:00:00', 'RJ14GA1001', 'Pickup', 'Own', 'Mohan Lal', '9876500021', 2, 62, 45200, '9000000001', 'Closed', 45320, '2023-10-07 18:00:00');
INSERT INTO DRS_Master (TripDate, Vehicle_No, VehicleType, TransType, DriverName, DriverMobile, OwnerName, OwnerMobile, Sch_Count, Ben_Count, Opening_KM, CreatedBy)
  VALUES ('2023-10-09 08:00:00', 'RJ14GB2002', 'Tempo', 'Hired', 'Kishan Singh', '9876500022', 'Gopal Transport', '9876500051', 3, 118, 61050, '9000000001');
INSERT INTO DRS_Master (TripDate, Vehicle_No, VehicleType, TransType, DriverName, DriverMobile, Sch_Count, Ben_Count, Opening_KM, CreatedBy, Status, Closing_KM, CloseDate)
  VALUES ('2023-10-08 08:00:00', 'RJ14GC3003', 'Tata Ace', 'Own', 'Bhanwar Lal', '9876500024', 1, 36, 30400, '9876500002', 'Closed', 30470, '2023-10-08 17:00:00');
INSERT INTO DRS_Master (TripDate, Vehicle_No, VehicleType, TransType, DriverName, DriverMobile, Sch_Count, Ben_Count, Opening_KM, CreatedBy)
  VALUES ('2023-10-10 08:00:00', 'RJ14GE5005', 'Pickup', 'Own', 'Ram Prasad', '9876500025', 1, 22, 52010, '9000000001');

-- the challans of a manifest, one per AWC and supply month. Status: Dispatched (manifest not yet
-- received), Received (at the block), OnTrip, Delivered, NDR (not delivered), NDR Received / NDR Not
-- Received (back at the block or not). AuditStatus: the office's check of the challan photos
-- (Approved, Rejected, Resubmitted).
CREATE TABLE Challan_Data (
  ChallanNo NVARCHAR(20) PRIMARY KEY,
  RefNo NVARCHAR(20),
  ManifestNo NVARCHAR(20),
  AWC_Code NVARCHAR(20),
  Supply_Month NVARCHAR(12),
  Benficiary_Count INT,
  Status NVARCHAR(20),
  DRSNO INT,
  DeliveredDate DATETIME,
  DeliveredBy NVARCHAR(15),
  DeliveryRemark NVARCHAR(200),
  DeliveryImg NVARCHAR(100),
  DeliveryImgData NVARCHAR(MAX),
  ChallanImg1 NVARCHAR(100),
  ChallanImg1Data NVARCHAR(MAX),
  ChallanImg2 NVARCHAR(100),
  ChallanImg2Data NVARCHAR(MAX),
  ChallanImg3 NVARCHAR(100),
  ChallanImg3Data NVARCHAR(MAX),
  NDRDate DATETIME,
  NDRBy NVARCHAR(15),
  AuditStatus NVARCHAR(20),
  ChallanAuditDate DATETIME,
  ChallanAuditRemark NVARCHAR(200),
  ResubmitDate DATETIME,
  ResubmitBy NVARCHAR(15)
);
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status, DRSNO, DeliveredDate, DeliveredBy, ChallanImg1, AuditStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('ICH1001', 'REF-7101', 'ICM-100', 'AWC1101', 'OCT-2023', 42, 'Delivered', 1, '2023-10-07 11:00:00', '9000000001', 'c1001.jpg', 'Rejected', '2023-10-12 10:00:00', 'Challan photo not clear');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status, DRSNO, DeliveredDate, DeliveredBy, ChallanImg1, AuditStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('ICH1014', 'REF-7114', 'ICM-101', 'AWC1102', 'OCT-2023', 20, 'Delivered', 1, '2023-10-07 13:00:00', '9000000001', 'c1014.jpg', 'Rejected', '2023-10-12 10:30:00', 'AWC seal missing');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status, DRSNO) VALUES ('ICH1002', 'REF-7102', 'ICM-100', 'AWC1102', 'OCT-2023', 35, 'OnTrip', 2);
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status, DRSNO) VALUES ('ICH1005', 'REF-7105', 'ICM-100', 'AWC1101', 'OCT-2023', 25, 'OnTrip', 2);
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status, DRSNO) VALUES ('ICH1003', 'REF-7103', 'ICM-100', 'AWC1201', 'OCT-2023', 28, 'NDR', 2);
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status, DRSNO) VALUES ('ICH1004', 'REF-7104', 'ICM-100', 'AWC1201', 'OCT-2023', 30, 'NDR', 2);
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status, DRSNO, DeliveredDate, DeliveredBy, ChallanImg1, AuditStatus)
  VALUES ('ICH1015', 'REF-7115', 'ICM-101', 'AWC1101', 'OCT-2023', 22, 'Delivered', 4, '2023-10-10 12:00:00', '9000000001', 'c1015.jpg', 'Approved');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status) VALUES ('ICH1011', 'REF-7111', 'ICM-101', 'AWC1101', 'OCT-2023', 40, 'Received');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status) VALUES ('ICH1012', 'REF-7112', 'ICM-101', 'AWC1102', 'OCT-2023', 33, 'Received');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status) VALUES ('ICH1013', 'REF-7113', 'ICM-101', 'AWC1201', 'NOV-2023', 26, 'Received');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status) VALUES ('ICH1021', 'REF-7121', 'ICM-102', 'AWC1101', 'NOV-2023', 41, 'Dispatched');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status) VALUES ('ICH1022', 'REF-7122', 'ICM-102', 'AWC1102', 'NOV-2023', 34, 'Dispatched');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status) VALUES ('ICH1031', 'REF-7131', 'ICM-103', 'AWC1201', 'NOV-2023', 27, 'Dispatched');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status, DRSNO, DeliveredDate, DeliveredBy, ChallanImg1, AuditStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('ICH2001', 'REF-7201', 'ICM-200', 'AWC2101', 'OCT-2023', 36, 'Delivered', 3, '2023-10-08 12:00:00', '9876500002', 'c2001.jpg', 'Rejected', '2023-10-12 11:00:00', 'Beneficiary count mismatch');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status) VALUES ('ICH2011', 'REF-7211', 'ICM-201', 'AWC2101', 'OCT-2023', 38, 'Dispatched');
INSERT INTO Challan_Data (ChallanNo, RefNo, ManifestNo, AWC_Code, Supply_Month, Benficiary_Count, Status) VALUES ('ICH2012', 'REF-7212', 'ICM-201', 'AWC2102', 'OCT-2023', 31, 'Dispatched');

-- the challans a user has put on the DRS being made; DRSNO is set when the trip is generated
CREATE TABLE DRS_Data (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ChallanNo NVARCHAR(20),
  Mobile_No NVARCHAR(15),
  DRSNO INT,
  AddDate DATETIME DEFAULT GETDATE()
);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('ICH1001', '9000000001', 1);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('ICH1014', '9000000001', 1);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('ICH1002', '9000000001', 2);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('ICH1005', '9000000001', 2);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('ICH1003', '9000000001', 2);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('ICH1004', '9000000001', 2);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('ICH2001', '9876500002', 3);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('ICH1015', '9000000001', 4);

-- a challan with its AWC and trip, in the columns the lists read
CREATE VIEW Challan_View AS
  SELECT c.ChallanNo, c.RefNo, c.ManifestNo, c.Supply_Month, c.Benficiary_Count, c.Status, c.DRSNO, c.AuditStatus,
         c.DeliveredDate, c.DeliveredBy, c.ChallanAuditDate, c.ChallanAuditRemark,
         a.AWC_Code, a.AWC_Name, a.Sector_Name, a.Block_Name, a.District_Name, a.MobileNo,
         d.CreatedBy, d.Status AS TripStatus, d.Vehicle_No
  FROM Challan_Data c JOIN AWC_Master a ON a.AWC_Code = c.AWC_Code
  LEFT JOIN DRS_Master d ON d.DRSNO = c.DRSNO;
GO

CREATE PROCEDURE sp_GetManifestForReceivingbyDC @MobileNo AS
  SELECT m.ManifestNo, m.VehicleNo, m.DriverName, m.DriverMobile, CONVERT(VARCHAR(10), m.ManifestDate, 103) AS ManifestDate,
         (SELECT SUM(c.Benficiary_Count) FROM Challan_Data c WHERE c.ManifestNo = m.ManifestNo) AS ItemCount
  FROM Manifest_Data m
  WHERE m.ReceivedDate IS NULL AND m.Block = (SELECT TOP 1 Block FROM App_User WHERE MobileNo = @MobileNo)
  ORDER BY m.ManifestNo;
GO

CREATE PROCEDURE sp_GetManifestForReceivedbyUserMobile @MobileNo AS
  SELECT ManifestNo, VehicleNo, CONVERT(VARCHAR(10), ManifestDate, 103) AS ManifestDate, CONVERT(VARCHAR(10), ReceivedDate, 103) AS ReceivedDate,
         DriverName, DriverMobile
  FROM Manifest_Data
  WHERE ReceivedDate IS NOT NULL AND Block = (SELECT TOP 1 Block FROM App_User WHERE MobileNo = @MobileNo)
  ORDER BY ManifestNo;
GO

-- one manifest and its challans, for the receive and expenses screens
CREATE PROCEDURE sp_getManifestDetailsByMNo @ManifestNo AS
  SELECT ManifestNo, VehicleNo, DriverName, DriverMobile, CONVERT(VARCHAR(10), ManifestDate, 103) AS ManifestDate,
         (SELECT COUNT(*) FROM Challan_Data c WHERE c.ManifestNo = m.ManifestNo) AS ChallanCount,
         (SELECT SUM(c.Benficiary_Count) FROM Challan_Data c WHERE c.ManifestNo = m.ManifestNo) AS ItemCount
  FROM Manifest_Data m WHERE ManifestNo = @ManifestNo;
GO

CREATE PROCEDURE sp_getChallanByManifestNo @ManifestNo AS
  SELECT ChallanNo, AWC_Code, AWC_Name, Benficiary_Count FROM Challan_View WHERE ManifestNo = @ManifestNo ORDER BY ChallanNo;
GO

-- the block receives a manifest: its challans are then at the block, ready for a DRS
CREATE PROCEDURE sp_UpdateManifestReceived @ManifestNo, @MobileNo, @ImgName, @ImgData AS
  UPDATE Manifest_Data SET ReceivedDate = GETDATE(), ReceivedBy = @MobileNo, ReceiveImg = @ImgName, ReceiveImgData = @ImgData
    WHERE ManifestNo = @ManifestNo AND ReceivedDate IS NULL;
  IF @@ROWCOUNT = 0
    SELECT 'Manifest already received' AS msg;
  ELSE BEGIN
    UPDATE Challan_Data SET Status = 'Received' WHERE ManifestNo = @ManifestNo AND Status = 'Dispatched';
    SELECT 'Y' AS msg;
  END
GO

CREATE PROCEDURE sp_insertManifestExpances @ManifestNo, @Godam, @Unloading, @Other, @Remark, @MobileNo AS
  IF EXISTS (SELECT 1 FROM Manifest_Expances WHERE ManifestNo = @ManifestNo)
    SELECT 'You have Already Submitted this manifest expenses.....' AS msg;
  ELSE BEGIN
    INSERT INTO Manifest_Expances (ManifestNo, Godam_Exp, Unloading_Exp, Other_Exp, Remark, EntryBy)
      VALUES (@ManifestNo, CAST(@Godam AS DECIMAL(10,2)), CAST(@Unloading AS DECIMAL(10,2)), CAST(@Other AS DECIMAL(10,2)), @Remark, @MobileNo);
    SELECT 'Y' AS msg;
  END
GO

-- challans of the user's block and a supply month that are at the block and on no DRS
CREATE PROCEDURE sp_getAllDataforDRS_Month @MobileNo, @Month AS
  SELECT ChallanNo, District_Name, Block_Name, Sector_Name, AWC_Name, Benficiary_Count, AWC_Code, RefNo, MobileNo FROM Challan_View
  WHERE Status IN ('Received', 'NDR Received') AND Supply_Month = @Month
    AND Block_Name = (SELECT TOP 1 Block FROM App_User WHERE MobileNo = @MobileNo)
    AND ChallanNo NOT IN (SELECT ChallanNo FROM DRS_Data WHERE DRSNO IS NULL)
  ORDER BY Sector_Name, AWC_Code, ChallanNo;
GO

-- the same for one challan or AWC code
CREATE PROCEDURE sp_getAllDataforDRS_ByAWBNO_Month @MobileNo, @Search, @Month AS
  SELECT ChallanNo, District_Name, Block_Name, Sector_Name, AWC_Name, Benficiary_Count, AWC_Code, RefNo, MobileNo FROM Challan_View
  WHERE Status IN ('Received', 'NDR Received') AND Supply_Month = @Month AND (ChallanNo = @Search OR AWC_Code = @Search)
    AND Block_Name = (SELECT TOP 1 Block FROM App_User WHERE MobileNo = @MobileNo)
    AND ChallanNo NOT IN (SELECT ChallanNo FROM DRS_Data WHERE DRSNO IS NULL)
  ORDER BY AWC_Code, ChallanNo;
GO

CREATE PROCEDURE sp_insertAWBNOForDRS @ChallanNo, @MobileNo AS
  IF EXISTS (SELECT 1 FROM Challan_Data WHERE ChallanNo = @ChallanNo AND Status IN ('Received', 'NDR Received'))
    AND NOT EXISTS (SELECT 1 FROM DRS_Data WHERE ChallanNo = @ChallanNo AND DRSNO IS NULL)
    INSERT INTO DRS_Data (ChallanNo, Mobile_No) VALUES (@ChallanNo, @MobileNo);
  SELECT Mobile_No AS Value FROM DRS_Data WHERE ChallanNo = @ChallanNo AND DRSNO IS NULL;
GO

CREATE PROCEDURE sp_getAllAWBNO_AddedforDRS @MobileNo AS
  SELECT v.ChallanNo, v.District_Name, v.Block_Name, v.Sector_Name, v.AWC_Name, v.Benficiary_Count, v.AWC_Code, v.RefNo, v.MobileNo
  FROM DRS_Data d JOIN Challan_View v ON v.ChallanNo = d.ChallanNo
  WHERE d.Mobile_No = @MobileNo AND d.DRSNO IS NULL
  ORDER BY v.Sector_Name, v.AWC_Code, v.ChallanNo;
GO

CREATE PROCEDURE sp_DeleteAWNNOFormDRS @ChallanNo AS
  DELETE FROM DRS_Data WHERE ChallanNo = @ChallanNo AND DRSNO IS NULL;
  SELECT @@ROWCOUNT AS Value;
GO

-- the AWCs (delivery points) and beneficiaries on the user's DRS being made
CREATE PROCEDURE sp_GetTotalCountfromDRS_Data @MobileNo AS
  SELECT COUNT(DISTINCT c.AWC_Code) AS TotalSchool, SUM(c.Benficiary_Count) AS TotalPacket
  FROM DRS_Data d JOIN Challan_Data c ON c.ChallanNo = d.ChallanNo
  WHERE d.Mobile_No = @MobileNo AND d.DRSNO IS NULL
  HAVING COUNT(*) > 0;
GO

-- a trip for the challans on the user's DRS
CREATE PROCEDURE sp_insertDRSTrip @MobileNo, @VehicleNo, @VehicleType, @TransType, @DriverName, @DriverMobile, @OwnerName, @OwnerMobile,
    @OwnerPan, @OpeningKM, @SchCount, @BenCount, @Img, @ImgData AS
  DECLARE @id INT;
  IF NOT EXISTS (SELECT 1 FROM DRS_Data WHERE Mobile_No = @MobileNo AND DRSNO IS NULL)
    SELECT 'No AWC added in DRS' AS msg, 0 AS DRSNO;
  ELSE IF EXISTS (SELECT 1 FROM DRS_Master WHERE Vehicle_No = @VehicleNo AND Status = 'Open')
    SELECT 'Vehicle already has an open trip' AS msg, 0 AS DRSNO;
  ELSE BEGIN
    INSERT INTO DRS_Master (Vehicle_No, VehicleType, TransType, DriverName, DriverMobile, OwnerName, OwnerMobile, OwnerPan, Sch_Count, Ben_Count,
        Opening_KM, OpeningImg, OpeningImgData, CreatedBy)
      VALUES (@VehicleNo, @VehicleType, @TransType, @DriverName, @DriverMobile, @OwnerName, @OwnerMobile, @OwnerPan, @SchCount, @BenCount,
        @OpeningKM, @Img, @ImgData, @MobileNo);
    SET @id = @@IDENTITY;
    UPDATE Challan_Data SET Status = 'OnTrip', DRSNO = @id
      WHERE ChallanNo IN (SELECT ChallanNo FROM DRS_Data WHERE Mobile_No = @MobileNo AND DRSNO IS NULL);
    UPDATE DRS_Data SET DRSNO = @id WHERE Mobile_No = @MobileNo AND DRSNO IS NULL;
    SELECT 'Y' AS msg, @id AS DRSNO;
  END
GO

CREATE PROCEDURE sp_getOpenTripbyBCMobile @MobileNo AS
  SELECT DRSNO, CONVERT(VARCHAR(10), TripDate, 103) AS TripDate, Vehicle_No, Sch_Count, Ben_Count, Opening_KM
  FROM DRS_Master WHERE CreatedBy = @MobileNo AND Status = 'Open' ORDER BY DRSNO;
GO

-- challans of a trip still out: not delivered, or NDRs not yet taken back
CREATE PROCEDURE sp_getDRSCloserbyDRSNO @DRSNO AS
  SELECT ChallanNo, AWC_Code, Status FROM Challan_Data WHERE DRSNO = @DRSNO AND Status IN ('OnTrip', 'NDR');
GO

CREATE PROCEDURE sp_getTripByDRSNO @DRSNO AS
  SELECT DRSNO, CONVERT(VARCHAR(10), TripDate, 103) AS TripDate, Vehicle_No, DriverName, Sch_Count, Ben_Count, Opening_KM, Status
  FROM DRS_Master WHERE DRSNO = @DRSNO;
GO

CREATE PROCEDURE sp_CloseTrip @DRSNO, @ClosingKM, @Toll, @Other, @Remark, @Img, @ImgData AS
  IF EXISTS (SELECT 1 FROM Challan_Data WHERE DRSNO = @DRSNO AND Status IN ('OnTrip', 'NDR'))
    SELECT 'Delivery Pending in this trip please close all pending DELIVERY/NDR..' AS msg;
  ELSE IF NOT EXISTS (SELECT 1 FROM DRS_Master WHERE DRSNO = @DRSNO AND Status = 'Open')
    SELECT 'Trip already closed' AS msg;
  ELSE IF EXISTS (SELECT 1 FROM DRS_Master WHERE DRSNO = @DRSNO AND Opening_KM > CAST(@ClosingKM AS INT))
    SELECT 'Closing KM can not be less than Opening KM' AS msg;
  ELSE BEGIN
    UPDATE DRS_Master SET Status = 'Closed', CloseDate = GETDATE(), Closing_KM = @ClosingKM, Toll_Charge = @Toll, Other_Charge = @Other,
           Closer_Remark = @Remark, ClosingImg = @Img, ClosingImgData = @ImgData
      WHERE DRSNO = @DRSNO;
    SELECT 'Y' AS msg;
  END
GO

-- challans out for delivery on the open trips a user made
CREATE PROCEDURE sp_getAllPendingDeliveryBCMobile @MobileNo AS
  SELECT ChallanNo, District_Name, Block_Name, Sector_Name, AWC_Name, Benficiary_Count, AWC_Code, RefNo, MobileNo FROM Challan_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND CreatedBy = @MobileNo ORDER BY DRSNO, ChallanNo;
GO

CREATE PROCEDURE sp_getAllPendingDeliveybyAWBNO @MobileNo, @Search AS
  SELECT ChallanNo, District_Name, Block_Name, Sector_Name, AWC_Name, Benficiary_Count, AWC_Code, RefNo, MobileNo FROM Challan_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND CreatedBy = @MobileNo AND (ChallanNo = @Search OR AWC_Code = @Search)
  ORDER BY DRSNO, ChallanNo;
GO

CREATE PROCEDURE sp_getChallanForDelivery @ChallanNo AS
  SELECT ChallanNo, AWC_Code, AWC_Name, Sector_Name, Benficiary_Count, DRSNO, Vehicle_No, Status FROM Challan_View WHERE ChallanNo = @ChallanNo;
GO

-- a challan delivered at its AWC, or not delivered (NDR) with the reason
CREATE PROCEDURE sp_UpdateDelivery @ChallanNo, @Status, @Remark, @Img1, @Img1Data, @Img2, @Img2Data, @MobileNo AS
  UPDATE Challan_Data SET Status = @Status, DeliveredDate = GETDATE(), DeliveredBy = @MobileNo, DeliveryRemark = @Remark,
         DeliveryImg = @Img1, DeliveryImgData = @Img1Data, ChallanImg1 = @Img2, ChallanImg1Data = @Img2Data
    WHERE ChallanNo = @ChallanNo AND Status = 'OnTrip';
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Delivery already updated' END AS msg;
GO

-- NDR challans of the trips a user made, to be taken back at the block
CREATE PROCEDURE sp_getAllNDRBCMobile @MobileNo AS
  SELECT ChallanNo, District_Name, Block_Name, Sector_Name, AWC_Name, Benficiary_Count, AWC_Code, RefNo, MobileNo FROM Challan_View
  WHERE Status = 'NDR' AND CreatedBy = @MobileNo ORDER BY DRSNO, ChallanNo;
GO

CREATE PROCEDURE sp_getAllNDRBCMobile_srcCode @MobileNo, @Search AS
  SELECT ChallanNo, District_Name, Block_Name, Sector_Name, AWC_Name, Benficiary_Count, AWC_Code, RefNo, MobileNo FROM Challan_View
  WHERE Status = 'NDR' AND CreatedBy = @MobileNo AND (ChallanNo = @Search OR AWC_Code = @Search) ORDER BY DRSNO, ChallanNo;
GO

-- an NDR back at the block can go on a new DRS; one not received stays out
CREATE PROCEDURE sp_Update_NDR_Received @ChallanNo, @MobileNo AS
  UPDATE Challan_Data SET Status = 'NDR Received', NDRDate = GETDATE(), NDRBy = @MobileNo WHERE ChallanNo = @ChallanNo AND Status = 'NDR';
  SELECT Status AS Value FROM Challan_Data WHERE ChallanNo = @ChallanNo;
GO

CREATE PROCEDURE sp_Update_NDR_NotReceived @ChallanNo, @MobileNo AS
  UPDATE Challan_Data SET Status = 'NDR Not Received', NDRDate = GETDATE(), NDRBy = @MobileNo WHERE ChallanNo = @ChallanNo AND Status = 'NDR';
  SELECT Status AS Value FROM Challan_Data WHERE ChallanNo = @ChallanNo;
GO

-- the blocks (distribution centres) whose rejected challans can be listed
CREATE PROCEDURE sp_getAllDC AS
  SELECT DISTINCT Block_Name AS DCName FROM AWC_Master ORDER BY Block_Name;
GO

-- delivered challans whose photos the office audit rejected
CREATE PROCEDURE sp_GetRejectedchallanByBlock @Block AS
  SELECT ROW_NUMBER() OVER (ORDER BY v.ChallanAuditDate, v.ChallanNo) AS SrNo, v.AWC_Code AS SchoolCode, v.ChallanNo AS AWBNO,
         u.Name AS BCName, v.DeliveredBy AS BCMobile, CONVERT(VARCHAR(10), v.DeliveredDate, 103) AS Delivery_Date,
         CONVERT(VARCHAR(10), v.ChallanAuditDate, 103) AS ChallanAuditDate, v.AWC_Name AS School_AWC_Name, v.ChallanAuditRemark
  FROM Challan_View v LEFT JOIN App_User u ON u.MobileNo = v.DeliveredBy
  WHERE v.AuditStatus = 'Rejected' AND v.Block_Name = @Block
  ORDER BY v.ChallanAuditDate, v.ChallanNo;
GO

CREATE PROCEDURE sp_GetRejectedchallanBySchoolcode @Code AS
  SELECT ROW_NUMBER() OVER (ORDER BY v.ChallanAuditDate, v.ChallanNo) AS SrNo, v.AWC_Code AS SchoolCode, v.ChallanNo AS AWBNO,
         u.Name AS BCName, v.DeliveredBy AS BCMobile, CONVERT(VARCHAR(10), v.DeliveredDate, 103) AS Delivery_Date,
         CONVERT(VARCHAR(10), v.ChallanAuditDate, 103) AS ChallanAuditDate, v.AWC_Name AS School_AWC_Name, v.ChallanAuditRemark
  FROM Challan_View v LEFT JOIN App_User u ON u.MobileNo = v.DeliveredBy
  WHERE v.AuditStatus = 'Rejected' AND (v.AWC_Code = @Code OR v.ChallanNo = @Code)
  ORDER BY v.ChallanAuditDate, v.ChallanNo;
GO

-- new photos of a rejected challan, for the office to audit again
CREATE PROCEDURE sp_ResubmitChallanImage @ChallanNo, @Img1, @Img1Data, @Img2, @Img2Data, @Img3, @Img3Data, @MobileNo AS
  UPDATE Challan_Data SET ChallanImg1 = @Img1, ChallanImg1Data = @Img1Data, ChallanImg2 = @Img2, ChallanImg2Data = @Img2Data,
         ChallanImg3 = @Img3, ChallanImg3Data = @Img3Data, AuditStatus = 'Resubmitted', ResubmitDate = GETDATE(), ResubmitBy = @MobileNo
    WHERE ChallanNo = @ChallanNo AND AuditStatus = 'Rejected';
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Challan already resubmitted' END AS msg;
GO
-- <<< the ICDS module
