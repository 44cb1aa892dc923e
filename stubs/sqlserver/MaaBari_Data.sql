-- MaaBari_Data: the MaaBari module (ConnectionClass8): manifests sent to a district, their
-- challans for the MaaBari centres, delivery trips (DRS), deliveries and NDRs. See README.md of
-- this folder for the form. Seed rows are made-up.

-- users of the module: District Coordinators (DC) and their assistants (ADI)
CREATE TABLE User_Master (
  UserId INT IDENTITY(1,1) PRIMARY KEY,
  UserName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  User_Type NVARCHAR(50),
  District NVARCHAR(50),
  bstatus BIT DEFAULT 1
);
INSERT INTO User_Master (UserName, MobileNo, User_Type, District, bstatus) VALUES ('Demo Owner', '9000000001', 'DC', 'Jaipur', 1);
INSERT INTO User_Master (UserName, MobileNo, User_Type, District, bstatus) VALUES ('Ravi Kumar', '9876500002', 'ADI', 'Jaipur', 1);
INSERT INTO User_Master (UserName, MobileNo, User_Type, District, bstatus) VALUES ('Meena Sharma', '9876500003', 'DC', 'Kota', 0);

-- vehicles that carry the challans from the district to the centres; their drivers log in as DRIVER
CREATE TABLE Vehicle_Master (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  VehicleNo NVARCHAR(20) NOT NULL,
  VehicleType NVARCHAR(30),
  VehicleBlock NVARCHAR(50),
  District NVARCHAR(50),
  DriverName NVARCHAR(100),
  DriverNo NVARCHAR(15),
  OwnerName NVARCHAR(100),
  OwnerNo NVARCHAR(15),
  OwnerAddress NVARCHAR(200),
  PanNo NVARCHAR(20),
  AadharNo NVARCHAR(20),
  BankName NVARCHAR(100),
  AcNumber NVARCHAR(30),
  IfscCode NVARCHAR(20),
  RatePerKm DECIMAL(10,2),
  FixRatePerDay DECIMAL(10,2),
  BaseLocation NVARCHAR(100),
  Remark NVARCHAR(200),
  VehicleImg NVARCHAR(100),
  VehicleImgData NVARCHAR(MAX),
  RCImg NVARCHAR(100),
  RCImgData NVARCHAR(MAX),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Vehicle_Master (VehicleNo, VehicleType, VehicleBlock, District, DriverName, DriverNo, OwnerName, OwnerNo, RatePerKm, FixRatePerDay)
  VALUES ('RJ14GA1001', 'Pickup', 'Sanganer', 'Jaipur', 'Mohan Lal', '9876500021', 'Gopal Transport', '9876500051', 12, 900);
INSERT INTO Vehicle_Master (VehicleNo, VehicleType, VehicleBlock, District, DriverName, DriverNo, OwnerName, OwnerNo, RatePerKm, FixRatePerDay)
  VALUES ('RJ14GB2002', 'Tempo', 'Amer', 'Jaipur', 'Kishan Singh', '9876500022', 'Gopal Transport', '9876500051', 14, 1100);
INSERT INTO Vehicle_Master (VehicleNo, VehicleType, VehicleBlock, District, DriverName, DriverNo, OwnerName, OwnerNo, RatePerKm, FixRatePerDay)
  VALUES ('RJ14GC3003', 'Tata Ace', 'Amer', 'Jaipur', 'Bhanwar Lal', '9876500024', 'Bhanwar Lal', '9876500024', 11, 800);
INSERT INTO Vehicle_Master (VehicleNo, VehicleType, VehicleBlock, District, DriverName, DriverNo, OwnerName, OwnerNo, RatePerKm, FixRatePerDay)
  VALUES ('RJ14GE5005', 'Pickup', 'Sanganer', 'Jaipur', 'Ram Prasad', '9876500025', 'Ram Prasad', '9876500025', 12, 850);
INSERT INTO Vehicle_Master (VehicleNo, VehicleType, VehicleBlock, District, DriverName, DriverNo, OwnerName, OwnerNo, RatePerKm, FixRatePerDay)
  VALUES ('RJ20CA4004', 'Pickup', 'Ladpura', 'Kota', 'Jagdish Prasad', '9876500023', 'Hadoti Carriers', '9876500052', 12, 900);

-- the MaaBari centres
CREATE TABLE School_Master_Data (
  SchoolCode NVARCHAR(20) PRIMARY KEY,
  School NVARCHAR(100),
  District NVARCHAR(50),
  Block NVARCHAR(50),
  Panchayat NVARCHAR(50),
  ContactPerson NVARCHAR(100),
  Mobile_No NVARCHAR(15)
);
INSERT INTO School_Master_Data VALUES ('MB101', 'MaaBari Muhana', 'Jaipur', 'Sanganer', 'Muhana', 'Sita Devi', '9876500031');
INSERT INTO School_Master_Data VALUES ('MB102', 'MaaBari Goner', 'Jaipur', 'Sanganer', 'Goner', 'Gita Bai', '9876500032');
INSERT INTO School_Master_Data VALUES ('MB201', 'MaaBari Kukas', 'Jaipur', 'Amer', 'Kukas', 'Kamla Devi', '9876500033');
INSERT INTO School_Master_Data VALUES ('MB202', 'MaaBari Achrol', 'Jaipur', 'Amer', 'Achrol', 'Sunita Meena', '9876500034');
INSERT INTO School_Master_Data VALUES ('MB301', 'MaaBari Ladpura', 'Kota', 'Ladpura', 'Ladpura', 'Rekha Bai', '9876500035');

CREATE TABLE Contractor_Master (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  BCName NVARCHAR(100)
);
INSERT INTO Contractor_Master (BCName) VALUES ('Shree Ram Labour Co');
INSERT INTO Contractor_Master (BCName) VALUES ('Maa Durga Handling');

-- manifests: a truck from the head office brings the challans of a district
CREATE TABLE PrimeryVehicleDispatch_Data (
  ManifestNo NVARCHAR(20) PRIMARY KEY,
  ManifestDate DATETIME,
  District NVARCHAR(50),
  Manifest_Block NVARCHAR(50),
  VehicleNo NVARCHAR(20),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  Dispatch_Details NVARCHAR(200),
  OneToFive INT,
  SixToEight INT,
  Cartoon INT,
  Pouch INT,
  ReceivedDate DATETIME,
  ReceivedBy NVARCHAR(15),
  ReceiveImg NVARCHAR(100),
  ReceiveImgData NVARCHAR(MAX),
  BiltyImg NVARCHAR(100),
  BiltyImgData NVARCHAR(MAX),
  DamageImg NVARCHAR(100),
  DamageImgData NVARCHAR(MAX),
  OtherImg NVARCHAR(100),
  OtherImgData NVARCHAR(MAX),
  BiltyBy NVARCHAR(15)
);
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, District, Manifest_Block, VehicleNo, DriverName, DriverMobile, Dispatch_Details, OneToFive, SixToEight, Cartoon, Pouch, ReceivedDate, ReceivedBy, BiltyImg, DamageImg, BiltyBy)
  VALUES ('MBM-099', '2025-01-06 09:00:00', 'Jaipur', 'Sanganer', 'RJ14TR7001', 'Ramesh Yadav', '9876500041', 'Cartoon-10 Pouch-40', 6, 4, 10, 40, '2025-01-07 10:00:00', '9000000001', 'b099.jpg', 'd099.jpg', '9000000001');
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, District, Manifest_Block, VehicleNo, DriverName, DriverMobile, Dispatch_Details, OneToFive, SixToEight, Cartoon, Pouch, ReceivedDate, ReceivedBy)
  VALUES ('MBM-100', '2025-01-10 09:00:00', 'Jaipur', 'Sanganer', 'RJ14TR7001', 'Ramesh Yadav', '9876500041', 'Cartoon-24 Pouch-96', 14, 10, 24, 96, '2025-01-11 11:00:00', '9000000001');
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, District, Manifest_Block, VehicleNo, DriverName, DriverMobile, Dispatch_Details, OneToFive, SixToEight, Cartoon, Pouch)
  VALUES ('MBM-101', '2025-01-20 08:30:00', 'Jaipur', 'Sanganer', 'RJ14TR7002', 'Suresh Meena', '9876500042', 'Cartoon-8 Pouch-32', 5, 3, 8, 32);
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, District, Manifest_Block, VehicleNo, DriverName, DriverMobile, Dispatch_Details, OneToFive, SixToEight, Cartoon, Pouch)
  VALUES ('MBM-102', '2025-01-21 08:30:00', 'Jaipur', 'Amer', 'RJ14TR7001', 'Ramesh Yadav', '9876500041', 'Cartoon-4 Pouch-16', 2, 2, 4, 16);
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, District, Manifest_Block, VehicleNo, DriverName, DriverMobile, Dispatch_Details, OneToFive, SixToEight, Cartoon, Pouch)
  VALUES ('MBM-301', '2025-01-21 08:30:00', 'Kota', 'Ladpura', 'RJ20TR9001', 'Naresh Gurjar', '9876500043', 'Cartoon-6 Pouch-24', 3, 3, 6, 24);

-- expenses the district paid on a received manifest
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
  VALUES ('MBM-099', 0, 300, 50, 'Unloaded at Jaipur store', '9000000001');

-- delivery trips (DRS) from the district to the centres
CREATE TABLE DRS_Master (
  DRSNO INT IDENTITY(1,1) PRIMARY KEY,
  TripDate DATETIME DEFAULT GETDATE(),
  Vehicle_No NVARCHAR(20),
  Block NVARCHAR(50),
  DeliveryAssociate NVARCHAR(100),
  School_Count INT,
  Packet_Count INT,
  Opening_KM INT,
  OpeningImg NVARCHAR(100),
  OpeningImgData NVARCHAR(MAX),
  VehicleImg NVARCHAR(100),
  VehicleImgData NVARCHAR(MAX),
  CreatedBy NVARCHAR(15),
  Status NVARCHAR(10) DEFAULT 'Open',
  Closing_KM INT,
  Toll_Charge DECIMAL(10,2),
  Labour_Charge DECIMAL(10,2),
  Labour_Type NVARCHAR(30),
  Other_Charge DECIMAL(10,2),
  Other_Type NVARCHAR(30),
  Closer_Remark NVARCHAR(200),
  ClosingImg NVARCHAR(100),
  ClosingImgData NVARCHAR(MAX),
  TollImg NVARCHAR(100),
  TollImgData NVARCHAR(MAX),
  CloseDate DATETIME
);
INSERT INTO DRS_Master (TripDate, Vehicle_No, Block, DeliveryAssociate, School_Count, Packet_Count, Opening_KM, CreatedBy)
  VALUES ('2025-01-12 08:00:00', 'RJ14GA1001', 'Sanganer', 'Hari Om', 3, 12, 45200, '9000000001');
INSERT INTO DRS_Master (TripDate, Vehicle_No, Block, DeliveryAssociate, School_Count, Packet_Count, Opening_KM, CreatedBy)
  VALUES ('2025-01-13 08:00:00', 'RJ14GB2002', 'Amer', 'Lakhan', 1, 4, 61050, '9000000001');
INSERT INTO DRS_Master (TripDate, Vehicle_No, Block, DeliveryAssociate, School_Count, Packet_Count, Opening_KM, CreatedBy)
  VALUES ('2025-01-13 09:00:00', 'RJ14GC3003', 'Amer', 'Prakash', 1, 5, 30400, '9876500002');

-- the challans of a manifest, one per centre. Status: Dispatched (manifest not yet received),
-- Received (at the district), Added (to the DRS being made), OnTrip, Delivered, NDR (not delivered,
-- marked by the office), NDR Received / NDR Not Received (back at the district or not)
CREATE TABLE Challan_Data (
  ChallanNo NVARCHAR(20) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  SchoolCode NVARCHAR(20),
  Packets INT,
  Weight DECIMAL(10,2),
  Status NVARCHAR(20),
  DRSNO INT,
  DeliveredDate DATETIME,
  DeliveryVehicle NVARCHAR(20),
  DeliveryRemark NVARCHAR(200),
  DeliveryImg NVARCHAR(100),
  DeliveryImgData NVARCHAR(MAX),
  PODImg NVARCHAR(100),
  PODImgData NVARCHAR(MAX),
  DeliveredBy NVARCHAR(15),
  NDRDate DATETIME,
  NDRBy NVARCHAR(15)
);
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status) VALUES ('CH1001', 'MBM-100', 'MB101', 5, 12.50, 'Received');
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status) VALUES ('CH1002', 'MBM-100', 'MB102', 4, 10.00, 'Received');
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status) VALUES ('CH1003', 'MBM-100', 'MB201', 6, 15.00, 'Received');
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status, DRSNO) VALUES ('CH1004', 'MBM-100', 'MB102', 4, 10.00, 'OnTrip', 1);
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status, DRSNO) VALUES ('CH1005', 'MBM-100', 'MB101', 5, 12.50, 'NDR', 1);
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status, DRSNO) VALUES ('CH1008', 'MBM-100', 'MB201', 3, 7.50, 'NDR', 1);
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status, DRSNO, DeliveredDate, DeliveryVehicle, DeliveredBy)
  VALUES ('CH1006', 'MBM-100', 'MB202', 4, 10.00, 'Delivered', 2, '2025-01-13 14:00:00', 'RJ14GB2002', '9000000001');
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status, DRSNO) VALUES ('CH1007', 'MBM-100', 'MB202', 5, 12.50, 'OnTrip', 3);
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status) VALUES ('CH1011', 'MBM-101', 'MB101', 4, 10.00, 'Dispatched');
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status) VALUES ('CH1012', 'MBM-101', 'MB102', 3, 7.50, 'Dispatched');
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status) VALUES ('CH1021', 'MBM-102', 'MB201', 4, 10.00, 'Dispatched');
INSERT INTO Challan_Data (ChallanNo, ManifestNo, SchoolCode, Packets, Weight, Status) VALUES ('CH3001', 'MBM-301', 'MB301', 6, 15.00, 'Dispatched');

-- the challans a user has put on the DRS (delivery run sheet) being made; DRSNO is set when the
-- trip is generated
CREATE TABLE DRS_Data (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ChallanNo NVARCHAR(20),
  Mobile_No NVARCHAR(15),
  DRSNO INT,
  AddDate DATETIME DEFAULT GETDATE()
);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('CH1004', '9000000001', 1);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('CH1005', '9000000001', 1);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('CH1008', '9000000001', 1);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('CH1006', '9000000001', 2);
INSERT INTO DRS_Data (ChallanNo, Mobile_No, DRSNO) VALUES ('CH1007', '9876500002', 3);

-- a challan with its centre and its trip, as the lists show it
CREATE VIEW Challan_View AS
  SELECT c.ChallanNo, c.ManifestNo, c.SchoolCode, s.School, s.District, s.Block, s.Panchayat,
         s.ContactPerson, s.Mobile_No, c.Packets, c.Weight, c.Status, c.DRSNO,
         CONVERT(VARCHAR(10), d.TripDate, 103) AS DRSDate, d.Vehicle_No, d.CreatedBy, d.Status AS TripStatus
  FROM Challan_Data c JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
  LEFT JOIN DRS_Master d ON d.DRSNO = c.DRSNO;
GO

-- the menu's user: a DC or ADI of User_Master, or a driver of Vehicle_Master; msg N keeps others out
CREATE PROCEDURE sp_GetAppLoginType @MobileNo AS
  IF EXISTS (SELECT 1 FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
    SELECT 'Y' AS msg, UserName AS Name, User_Type AS type, UserId AS ID FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1;
  ELSE IF EXISTS (SELECT 1 FROM Vehicle_Master WHERE DriverNo = @MobileNo)
    SELECT TOP 1 'Y' AS msg, DriverName AS Name, 'DRIVER' AS type, nid AS ID FROM Vehicle_Master WHERE DriverNo = @MobileNo;
  ELSE
    SELECT 'N' AS msg, '' AS Name, '' AS type, '' AS ID;
GO

-- manifests of the user's district still to be received
CREATE PROCEDURE sp_GetManifestForReceivingbyDistrict @MobileNo AS
  SELECT ManifestNo, VehicleNo, CONVERT(VARCHAR(10), ManifestDate, 103) AS ManifestDate, DriverName, DriverMobile, Dispatch_Details
  FROM PrimeryVehicleDispatch_Data
  WHERE ReceivedDate IS NULL AND District = (SELECT TOP 1 District FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
  ORDER BY ManifestNo;
GO

-- manifests of the user's district already received
CREATE PROCEDURE sp_GetManifestForReceivedbyDistrict @MobileNo AS
  SELECT ManifestNo, VehicleNo, CONVERT(VARCHAR(10), ManifestDate, 103) AS ManifestDate, CONVERT(VARCHAR(10), ReceivedDate, 103) AS ReceivedDate,
         DriverName, DriverMobile, Dispatch_Details
  FROM PrimeryVehicleDispatch_Data
  WHERE ReceivedDate IS NOT NULL AND District = (SELECT TOP 1 District FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
  ORDER BY ManifestNo;
GO

-- one manifest with its counts, for the expenses, receive and bilty screens
CREATE PROCEDURE sp_getVehicleDispatchDetailsByMNo @ManifestNo AS
  SELECT ManifestNo, OneToFive AS [1-5], SixToEight AS [6-8], Cartoon, Pouch, VehicleNo, Manifest_Block, DriverName, DriverMobile,
         (SELECT COUNT(*) FROM Challan_Data c WHERE c.ManifestNo = p.ManifestNo) AS SchoolCount
  FROM PrimeryVehicleDispatch_Data p WHERE ManifestNo = @ManifestNo;
GO

-- the challans of a manifest
CREATE PROCEDURE sp_getChallanByManifestNo @ManifestNo AS
  SELECT ChallanNo, SchoolCode, School, Packets, Weight FROM Challan_View WHERE ManifestNo = @ManifestNo ORDER BY ChallanNo;
GO

-- the district receives a manifest: its challans are then at the district, ready for a DRS
CREATE PROCEDURE sp_UpdateManifestReceived @ManifestNo, @MobileNo, @ImgName, @ImgData AS
  IF NOT EXISTS (SELECT 1 FROM PrimeryVehicleDispatch_Data WHERE ManifestNo = @ManifestNo AND ReceivedDate IS NULL)
    SELECT 'Manifest already received' AS msg;
  ELSE BEGIN
    UPDATE PrimeryVehicleDispatch_Data SET ReceivedDate = GETDATE(), ReceivedBy = @MobileNo, ReceiveImg = @ImgName, ReceiveImgData = @ImgData
      WHERE ManifestNo = @ManifestNo;
    UPDATE Challan_Data SET Status = 'Received' WHERE ManifestNo = @ManifestNo AND Status = 'Dispatched';
    SELECT 'Y' AS msg;
  END
GO

-- bilty, damage sheet and other photos of a received manifest, given once
CREATE PROCEDURE sp_UpdateBiltyDamageImg @ManifestNo, @Bilty, @BiltyData, @Damage, @DamageData, @Other, @OtherData, @MobileNo AS
  UPDATE PrimeryVehicleDispatch_Data SET BiltyImg = @Bilty, BiltyImgData = @BiltyData, DamageImg = @Damage, DamageImgData = @DamageData,
         OtherImg = @Other, OtherImgData = @OtherData, BiltyBy = @MobileNo
    WHERE ManifestNo = @ManifestNo AND DamageImg IS NULL;
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'You have already submit bilty photo' END AS msg;
GO

CREATE PROCEDURE sp_getAllContractor AS
  SELECT BCName FROM Contractor_Master ORDER BY BCName;
GO

CREATE PROCEDURE sp_insertManifestExpances @ManifestNo, @Godam, @Unloading, @Other, @Remark, @MobileNo AS
  IF NOT EXISTS (SELECT 1 FROM Manifest_Expances WHERE ManifestNo = @ManifestNo)
    INSERT INTO Manifest_Expances (ManifestNo, Godam_Exp, Unloading_Exp, Other_Exp, Remark, EntryBy)
      VALUES (@ManifestNo, CAST(ISNULL(NULLIF(@Godam, ''), '0') AS DECIMAL(10,2)), CAST(ISNULL(NULLIF(@Unloading, ''), '0') AS DECIMAL(10,2)),
              CAST(ISNULL(NULLIF(@Other, ''), '0') AS DECIMAL(10,2)), @Remark, @MobileNo);
  SELECT @@ROWCOUNT AS Value;
GO

-- challans at the user's district that no DRS holds yet (received, or back from an NDR)
CREATE PROCEDURE sp_getAllManifestReceivedbyBlock @MobileNo AS
  SELECT SchoolCode, District, Block, Panchayat, School, ChallanNo, Mobile_No FROM Challan_View
  WHERE Status IN ('Received', 'NDR Received') AND District = (SELECT TOP 1 District FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
  ORDER BY Block, SchoolCode, ChallanNo;
GO

CREATE PROCEDURE sp_getAllManifestReceivedbySchoolCode @MobileNo, @SchoolCode AS
  SELECT SchoolCode, District, Block, Panchayat, School, ChallanNo, Mobile_No FROM Challan_View
  WHERE Status IN ('Received', 'NDR Received') AND District = (SELECT TOP 1 District FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
    AND SchoolCode = @SchoolCode
  ORDER BY ChallanNo;
GO

-- a challan put on the user's DRS
CREATE PROCEDURE sp_insertAWNNOForDRS @ChallanNo, @MobileNo AS
  IF EXISTS (SELECT 1 FROM Challan_Data WHERE ChallanNo = @ChallanNo AND Status IN ('Received', 'NDR Received')) BEGIN
    INSERT INTO DRS_Data (ChallanNo, Mobile_No) VALUES (@ChallanNo, @MobileNo);
    UPDATE Challan_Data SET Status = 'Added' WHERE ChallanNo = @ChallanNo;
  END
  SELECT Status AS Value FROM Challan_Data WHERE ChallanNo = @ChallanNo;
GO

CREATE PROCEDURE sp_getAllAWBNO_AddedforDRS @MobileNo AS
  SELECT v.SchoolCode, v.District, v.Block, v.Panchayat, v.School, v.ChallanNo, v.Mobile_No
  FROM DRS_Data d JOIN Challan_View v ON v.ChallanNo = d.ChallanNo
  WHERE d.Mobile_No = @MobileNo AND d.DRSNO IS NULL
  ORDER BY v.Block, v.SchoolCode, v.ChallanNo;
GO

-- a challan taken off the DRS being made
CREATE PROCEDURE sp_DeleteAWNNOFormDRS @ChallanNo AS
  DELETE FROM DRS_Data WHERE ChallanNo = @ChallanNo AND DRSNO IS NULL;
  UPDATE Challan_Data SET Status = 'Received' WHERE ChallanNo = @ChallanNo AND Status = 'Added';
  SELECT Status AS Value FROM Challan_Data WHERE ChallanNo = @ChallanNo;
GO

-- the centres, weight and packets on the user's DRS being made
CREATE PROCEDURE sp_GetTotalCountfromDRS_Data @MobileNo AS
  SELECT COUNT(DISTINCT c.SchoolCode) AS TotalMaaBari, SUM(c.Weight) AS Total_Weight, SUM(c.Packets) AS Total_Packet
  FROM DRS_Data d JOIN Challan_Data c ON c.ChallanNo = d.ChallanNo
  WHERE d.Mobile_No = @MobileNo AND d.DRSNO IS NULL
  HAVING COUNT(*) > 0;
GO

-- vehicles of the user's district
CREATE PROCEDURE sp_getVehicleNoByDCMobileNo @MobileNo AS
  SELECT VehicleNo AS Vehicle_No FROM Vehicle_Master
  WHERE District = (SELECT TOP 1 District FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
  ORDER BY VehicleNo;
GO

CREATE PROCEDURE sp_getVehicleNoByDriverMobileNo @MobileNo AS
  SELECT VehicleNo AS Vehicle_No FROM Vehicle_Master WHERE DriverNo = @MobileNo ORDER BY VehicleNo;
GO

-- blocks of the user's district
CREATE PROCEDURE sp_getBlockByMobileNo @MobileNo AS
  SELECT DISTINCT Block FROM School_Master_Data
  WHERE District = (SELECT TOP 1 District FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
  ORDER BY Block;
GO

-- a trip for the challans on the user's DRS
CREATE PROCEDURE sp_insertDRSTrip @MobileNo, @VehicleNo, @Block, @Associate, @OpeningKM, @SchoolCount, @PacketCount, @Img1, @Img1Data, @Img2, @Img2Data AS
  DECLARE @id INT;
  IF NOT EXISTS (SELECT 1 FROM DRS_Data WHERE Mobile_No = @MobileNo AND DRSNO IS NULL)
    SELECT 'No MaaBari added in DRS' AS msg, 0 AS DRSNO;
  ELSE IF EXISTS (SELECT 1 FROM DRS_Master WHERE Vehicle_No = @VehicleNo AND Status = 'Open')
    SELECT 'Vehicle already has an open trip' AS msg, 0 AS DRSNO;
  ELSE BEGIN
    INSERT INTO DRS_Master (Vehicle_No, Block, DeliveryAssociate, School_Count, Packet_Count, Opening_KM, OpeningImg, OpeningImgData, VehicleImg, VehicleImgData, CreatedBy)
      VALUES (@VehicleNo, @Block, @Associate, @SchoolCount, @PacketCount, @OpeningKM, @Img1, @Img1Data, @Img2, @Img2Data, @MobileNo);
    SET @id = @@IDENTITY;
    UPDATE Challan_Data SET Status = 'OnTrip', DRSNO = @id
      WHERE ChallanNo IN (SELECT ChallanNo FROM DRS_Data WHERE Mobile_No = @MobileNo AND DRSNO IS NULL);
    UPDATE DRS_Data SET DRSNO = @id WHERE Mobile_No = @MobileNo AND DRSNO IS NULL;
    SELECT 'Y' AS msg, @id AS DRSNO;
  END
GO

CREATE PROCEDURE sp_getOpenTripbyDCMobile @MobileNo AS
  SELECT DRSNO, CONVERT(VARCHAR(10), TripDate, 103) AS TripDate, Vehicle_No, School_Count, DeliveryAssociate, Packet_Count, Opening_KM
  FROM DRS_Master WHERE CreatedBy = @MobileNo AND Status = 'Open' ORDER BY DRSNO;
GO

CREATE PROCEDURE sp_getOpenTripbyDirverMobile @MobileNo AS
  SELECT DRSNO, CONVERT(VARCHAR(10), TripDate, 103) AS TripDate, Vehicle_No, School_Count, DeliveryAssociate, Packet_Count, Opening_KM
  FROM DRS_Master WHERE Status = 'Open' AND Vehicle_No IN (SELECT VehicleNo FROM Vehicle_Master WHERE DriverNo = @MobileNo)
  ORDER BY DRSNO;
GO

-- challans of a trip still out: not delivered, or NDRs not yet taken back
CREATE PROCEDURE sp_getDRSCloserbyDRSNO @DRSNO AS
  SELECT ChallanNo, SchoolCode, Status FROM Challan_Data WHERE DRSNO = @DRSNO AND Status IN ('OnTrip', 'NDR');
GO

CREATE PROCEDURE sp_getTripByDRSNO @DRSNO AS
  SELECT DRSNO, CONVERT(VARCHAR(10), TripDate, 103) AS TripDate, Vehicle_No, School_Count, Packet_Count, Opening_KM, Status
  FROM DRS_Master WHERE DRSNO = @DRSNO;
GO

CREATE PROCEDURE sp_CloseTrip @DRSNO, @ClosingKM, @Toll, @Labour, @LabourType, @Other, @OtherType, @Remark, @Img1, @Img1Data, @Img2, @Img2Data AS
  IF EXISTS (SELECT 1 FROM Challan_Data WHERE DRSNO = @DRSNO AND Status IN ('OnTrip', 'NDR'))
    SELECT 'Delivery Pending in this trip please close all pending DELIVERY/NDR..' AS msg;
  ELSE IF NOT EXISTS (SELECT 1 FROM DRS_Master WHERE DRSNO = @DRSNO AND Status = 'Open')
    SELECT 'Trip already closed' AS msg;
  ELSE IF EXISTS (SELECT 1 FROM DRS_Master WHERE DRSNO = @DRSNO AND Opening_KM > @ClosingKM)
    SELECT 'Closing KM can not be less than Opening KM' AS msg;
  ELSE BEGIN
    UPDATE DRS_Master SET Status = 'Closed', CloseDate = GETDATE(), Closing_KM = @ClosingKM, Toll_Charge = @Toll, Labour_Charge = @Labour,
           Labour_Type = @LabourType, Other_Charge = @Other, Other_Type = @OtherType, Closer_Remark = @Remark,
           ClosingImg = @Img1, ClosingImgData = @Img1Data, TollImg = @Img2, TollImgData = @Img2Data
      WHERE DRSNO = @DRSNO;
    SELECT 'Y' AS msg;
  END
GO

-- challans out for delivery on the open trips a user made, a driver drives or a vehicle runs
CREATE PROCEDURE sp_getAllPendingDeliveryDCMobile @MobileNo AS
  SELECT SchoolCode, District, Block, Panchayat, School, ChallanNo, DRSDate, ContactPerson, Mobile_No FROM Challan_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND CreatedBy = @MobileNo ORDER BY DRSNO, ChallanNo;
GO

CREATE PROCEDURE sp_getAllPendingDeliveryDriverMobile @MobileNo AS
  SELECT SchoolCode, District, Block, Panchayat, School, ChallanNo, DRSDate, ContactPerson, Mobile_No FROM Challan_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND Vehicle_No IN (SELECT VehicleNo FROM Vehicle_Master WHERE DriverNo = @MobileNo)
  ORDER BY DRSNO, ChallanNo;
GO

CREATE PROCEDURE sp_getAllPendingDeliveryDCVehicleNo @VehicleNo AS
  SELECT SchoolCode, District, Block, Panchayat, School, ChallanNo, DRSDate, ContactPerson, Mobile_No FROM Challan_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND Vehicle_No = @VehicleNo ORDER BY DRSNO, ChallanNo;
GO

CREATE PROCEDURE sp_getAllPendingDeliveybySchoolCode @MobileNo, @SchoolCode AS
  SELECT SchoolCode, District, Block, Panchayat, School, ChallanNo, DRSDate, ContactPerson, Mobile_No FROM Challan_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND SchoolCode = @SchoolCode
    AND (CreatedBy = @MobileNo OR Vehicle_No IN (SELECT VehicleNo FROM Vehicle_Master WHERE DriverNo = @MobileNo))
  ORDER BY DRSNO, ChallanNo;
GO

-- one challan out for delivery, for the delivery screen
CREATE PROCEDURE sp_getChallanForDelivery @ChallanNo AS
  SELECT ChallanNo, SchoolCode, School, Packets, Vehicle_No, DRSDate, Status FROM Challan_View WHERE ChallanNo = @ChallanNo;
GO

CREATE PROCEDURE sp_UpdateSchoolDelivery @ChallanNo, @DeliveryDate, @VehicleNo, @Remark, @Img1, @Img1Data, @Img2, @Img2Data, @MobileNo AS
  UPDATE Challan_Data SET Status = 'Delivered', DeliveredDate = @DeliveryDate, DeliveryVehicle = @VehicleNo, DeliveryRemark = @Remark,
         DeliveryImg = @Img1, DeliveryImgData = @Img1Data, PODImg = @Img2, PODImgData = @Img2Data, DeliveredBy = @MobileNo
    WHERE ChallanNo = @ChallanNo AND Status = 'OnTrip';
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Delivery already updated' END AS msg;
GO

-- NDR challans of the trips a user made, to be taken back at the district
CREATE PROCEDURE sp_getAllNDRDCMobile @MobileNo AS
  SELECT SchoolCode, District, Block, Panchayat, School, ChallanNo, DRSDate FROM Challan_View
  WHERE Status = 'NDR' AND CreatedBy = @MobileNo ORDER BY DRSNO, ChallanNo;
GO

CREATE PROCEDURE sp_getAllNDRDCMobile_srcCode @MobileNo, @SchoolCode AS
  SELECT SchoolCode, District, Block, Panchayat, School, ChallanNo, DRSDate FROM Challan_View
  WHERE Status = 'NDR' AND CreatedBy = @MobileNo AND SchoolCode = @SchoolCode ORDER BY DRSNO, ChallanNo;
GO

-- an NDR back at the district: it can go on a new DRS
CREATE PROCEDURE sp_Update_NDR_Received @ChallanNo, @MobileNo AS
  UPDATE Challan_Data SET Status = 'NDR Received', NDRDate = GETDATE(), NDRBy = @MobileNo WHERE ChallanNo = @ChallanNo AND Status = 'NDR';
  SELECT Status AS Value FROM Challan_Data WHERE ChallanNo = @ChallanNo;
GO

CREATE PROCEDURE sp_Update_NDR_NotReceived @ChallanNo, @MobileNo AS
  UPDATE Challan_Data SET Status = 'NDR Not Received', NDRDate = GETDATE(), NDRBy = @MobileNo WHERE ChallanNo = @ChallanNo AND Status = 'NDR';
  SELECT Status AS Value FROM Challan_Data WHERE ChallanNo = @ChallanNo;
GO

-- a vehicle registered by a DC or ADI for their district
CREATE PROCEDURE sp_insertVehicleMaster @VehicleNo, @VehicleType, @VehicleBlock, @DriverName, @DriverNo, @OwnerName, @OwnerNo, @OwnerAddress,
    @PanNo, @AadharNo, @BankName, @AcNumber, @IfscCode, @RatePerKm, @FixRatePerDay, @BaseLocation, @Remark,
    @Img1, @Img1Data, @Img2, @Img2Data, @MobileNo AS
  IF EXISTS (SELECT 1 FROM Vehicle_Master WHERE VehicleNo = @VehicleNo)
    SELECT 'Vehicle already registered' AS msg;
  ELSE BEGIN
    INSERT INTO Vehicle_Master (VehicleNo, VehicleType, VehicleBlock, District, DriverName, DriverNo, OwnerName, OwnerNo, OwnerAddress, PanNo,
        AadharNo, BankName, AcNumber, IfscCode, RatePerKm, FixRatePerDay, BaseLocation, Remark, VehicleImg, VehicleImgData, RCImg, RCImgData, EntryBy)
      VALUES (@VehicleNo, @VehicleType, @VehicleBlock, (SELECT TOP 1 District FROM User_Master WHERE MobileNo = @MobileNo AND bstatus = 1),
        @DriverName, @DriverNo, @OwnerName, @OwnerNo, @OwnerAddress, @PanNo, @AadharNo, @BankName, @AcNumber, @IfscCode,
        CAST(ISNULL(NULLIF(@RatePerKm, ''), '0') AS DECIMAL(10,2)), CAST(ISNULL(NULLIF(@FixRatePerDay, ''), '0') AS DECIMAL(10,2)),
        @BaseLocation, @Remark, @Img1, @Img1Data, @Img2, @Img2Data, @MobileNo);
    SELECT 'Y' AS msg;
  END
GO
