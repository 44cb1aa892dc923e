-- Vehicle_Tracking: the vehicle module (ConnectionClass6). See README.md of this folder for the form.
-- A supplier's vehicle brings a manifest (school challans) to a block; head office gives it a gate
-- pass, the block coordinator (BC, or ABI) receives it, adds its challans to a DRS list and sends
-- them out on a trip; the driver delivers them or returns them (NDR); the trip is closed and the
-- vehicle's ledger credited. Seed rows are made-up.

-- head-office users: only they make gate passes
CREATE TABLE User_Master (
  UserId INT IDENTITY(1,1) PRIMARY KEY,
  UserName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  User_Type NVARCHAR(50),
  bstatus BIT DEFAULT 1
);
INSERT INTO User_Master (UserName, MobileNo, User_Type) VALUES ('Demo Owner', '9000000001', 'Head Office');

-- block coordinators (BCType BC or ABI) of a block; ZCMobile: their zonal coordinator
CREATE TABLE BC_Master (
  BCID INT IDENTITY(1,1) PRIMARY KEY,
  BCName NVARCHAR(100),
  Mobileno NVARCHAR(15),
  BCType NVARCHAR(10),
  Block NVARCHAR(50),
  District NVARCHAR(50),
  ZCMobile NVARCHAR(15),
  bstatus BIT DEFAULT 1
);
INSERT INTO BC_Master (BCName, Mobileno, BCType, Block, District, ZCMobile) VALUES ('Demo Owner', '9000000001', 'BC', 'Sanganer', 'Jaipur', '9876500020');
INSERT INTO BC_Master (BCName, Mobileno, BCType, Block, District, ZCMobile) VALUES ('Ravi Kumar', '9876500002', 'ABI', 'Kishangarh', 'Ajmer', '9876500021');

-- vehicles a BC hires, with their driver; the driver's mobile logs in as DRIVER
CREATE TABLE Vehicle_Master (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  Vehicle_No NVARCHAR(20) NOT NULL,
  VehicleType NVARCHAR(30),
  Block NVARCHAR(50),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  OwnerName NVARCHAR(100),
  OwnerMobile NVARCHAR(15),
  OwnerAddress NVARCHAR(200),
  AadharNo NVARCHAR(20),
  PanNo NVARCHAR(20),
  BankName NVARCHAR(100),
  AccountNo NVARCHAR(30),
  IFSCCode NVARCHAR(20),
  BaseLocation NVARCHAR(100),
  RatePerKM DECIMAL(10,2) DEFAULT 0,
  FixRatePerDay DECIMAL(10,2) DEFAULT 0,
  Remark NVARCHAR(200),
  RCImg NVARCHAR(100),
  DriverImg NVARCHAR(100),
  BCMobile NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Vehicle_Master (Vehicle_No, VehicleType, Block, DriverName, DriverMobile, OwnerName, OwnerMobile, RatePerKM, FixRatePerDay, BCMobile)
  VALUES ('RJ14GA1234', 'Pickup', 'Sanganer', 'Sunil Verma', '9876500011', 'Hari Singh', '9876500031', 12, 500, '9000000001');
INSERT INTO Vehicle_Master (Vehicle_No, VehicleType, Block, DriverName, DriverMobile, OwnerName, OwnerMobile, RatePerKM, FixRatePerDay, BCMobile)
  VALUES ('RJ14GB5678', 'Tata Ace', 'Sanganer', 'Mohan Lal', '9876500014', 'Mohan Lal', '9876500014', 10, 400, '9000000001');
INSERT INTO Vehicle_Master (Vehicle_No, VehicleType, Block, DriverName, DriverMobile, OwnerName, OwnerMobile, RatePerKM, FixRatePerDay, BCMobile)
  VALUES ('RJ01CA4321', 'Pickup', 'Kishangarh', 'Kamal Singh', '9876500015', 'Kamal Singh', '9876500015', 11, 450, '9876500002');

CREATE TABLE School_Master_Data (
  SchoolCode NVARCHAR(20) PRIMARY KEY,
  School NVARCHAR(100),
  District NVARCHAR(50),
  Block NVARCHAR(50),
  Panchayat NVARCHAR(50),
  ContactPerson NVARCHAR(100),
  School_MobileNo NVARCHAR(15),
  Weight INT
);
INSERT INTO School_Master_Data VALUES ('08120101', 'GPS Bagru Khurd', 'Jaipur', 'Sanganer', 'Bagru', 'Ramesh Meena', '9876501001', 120);
INSERT INTO School_Master_Data VALUES ('08120102', 'GUPS Bagru Kalan', 'Jaipur', 'Sanganer', 'Bagru', 'Sita Devi', '9876501002', 180);
INSERT INTO School_Master_Data VALUES ('08120201', 'GPS Muhana', 'Jaipur', 'Sanganer', 'Muhana', 'Gopal Sharma', '9876501003', 90);
INSERT INTO School_Master_Data VALUES ('08120202', 'GUPS Muhana Mandi', 'Jaipur', 'Sanganer', 'Muhana', 'Asha Kanwar', '9876501004', 150);
INSERT INTO School_Master_Data VALUES ('08130101', 'GPS Arain', 'Ajmer', 'Kishangarh', 'Arain', 'Vijay Jat', '9876501005', 110);
INSERT INTO School_Master_Data VALUES ('08130102', 'GUPS Arain Kalan', 'Ajmer', 'Kishangarh', 'Arain', 'Kavita Rao', '9876501006', 160);

-- one manifest: a supplier's vehicle load for a block (packets for classes 1-5 and 6-8, cartons,
-- pouches, oil); then its gate pass, its receiving by the BC and the bilty / damage sheet photos
CREATE TABLE PrimeryVehicleDispatch_Data (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20) NOT NULL,
  ManifestDate DATETIME,
  VehicleNo NVARCHAR(20),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  Manifest_Block NVARCHAR(50),
  Supplier NVARCHAR(100),
  OneToFive INT DEFAULT 0,
  SixToEight INT DEFAULT 0,
  Cartoon INT DEFAULT 0,
  Pouch INT DEFAULT 0,
  OilHalf INT DEFAULT 0,
  OilOneLtr INT DEFAULT 0,
  OilThreeLtr INT DEFAULT 0,
  GatePassDate DATETIME,
  GatePassBy NVARCHAR(15),
  LoadedBy NVARCHAR(100),
  VehicleWt NVARCHAR(20),
  GatePassRemark NVARCHAR(200),
  GatePassImg1 NVARCHAR(100),
  GatePassImg2 NVARCHAR(100),
  ReceivedDate DATETIME,
  ReceivedBy NVARCHAR(15),
  ReceivedImg NVARCHAR(100),
  BiltyImg NVARCHAR(100),
  DamageImg NVARCHAR(100),
  OtherImg NVARCHAR(100)
);
-- MF-1000: received, its challans delivered; MF-1001: received; MF-1002: gate pass, not received;
-- MF-1003: no gate pass; MF-1004: Kishangarh, received; MF-1005: Kishangarh, no gate pass
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, VehicleNo, DriverName, DriverMobile, Manifest_Block, Supplier, OneToFive, SixToEight, Cartoon, Pouch, OilHalf, OilOneLtr, OilThreeLtr, GatePassDate, GatePassBy, ReceivedDate, ReceivedBy, BiltyImg, DamageImg)
  VALUES ('MF-1000', '2024-06-20', 'RJ14TR1111', 'Bhanwar Lal', '9876500041', 'Sanganer', 'SAI TRADING', 70, 50, 6, 20, 4, 6, 0, '2024-06-20 18:00', '9000000001', '2024-06-22 10:00', '9000000001', 'seed-bilty-1000.jpg', 'seed-damage-1000.jpg');
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, VehicleNo, DriverName, DriverMobile, Manifest_Block, Supplier, OneToFive, SixToEight, Cartoon, Pouch, OilHalf, OilOneLtr, OilThreeLtr, GatePassDate, GatePassBy, ReceivedDate, ReceivedBy)
  VALUES ('MF-1001', '2024-07-01', 'RJ14TR2222', 'Bhanwar Lal', '9876500041', 'Sanganer', 'JAGRUT ENTERPRISES', 140, 90, 12, 40, 8, 10, 2, '2024-07-01 17:30', '9000000001', '2024-07-03 11:00', '9000000001');
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, VehicleNo, DriverName, DriverMobile, Manifest_Block, Supplier, OneToFive, SixToEight, Cartoon, Pouch, OilHalf, OilOneLtr, OilThreeLtr, GatePassDate, GatePassBy)
  VALUES ('MF-1002', '2024-07-08', 'RJ14TR3333', 'Prakash Jat', '9876500042', 'Sanganer', 'TIRUPATI ENTERPRISES', 60, 45, 5, 18, 3, 4, 1, '2024-07-08 16:00', '9000000001');
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, VehicleNo, DriverName, DriverMobile, Manifest_Block, Supplier, OneToFive, SixToEight, Cartoon, Pouch, OilHalf, OilOneLtr, OilThreeLtr)
  VALUES ('MF-1003', '2024-07-10', 'RJ14TR4444', 'Prakash Jat', '9876500042', 'Sanganer', 'SAI TRADING', 50, 30, 4, 15, 2, 3, 0);
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, VehicleNo, DriverName, DriverMobile, Manifest_Block, Supplier, OneToFive, SixToEight, Cartoon, Pouch, OilHalf, OilOneLtr, OilThreeLtr, GatePassDate, GatePassBy, ReceivedDate, ReceivedBy)
  VALUES ('MF-1004', '2024-07-02', 'RJ01TR5555', 'Imran Khan', '9876500043', 'Kishangarh', 'JAGRUT ENTERPRISES', 80, 60, 7, 25, 4, 5, 1, '2024-07-02 17:00', '9000000001', '2024-07-04 12:00', '9876500002');
INSERT INTO PrimeryVehicleDispatch_Data (ManifestNo, ManifestDate, VehicleNo, DriverName, DriverMobile, Manifest_Block, Supplier, OneToFive, SixToEight, Cartoon, Pouch, OilHalf, OilOneLtr, OilThreeLtr)
  VALUES ('MF-1005', '2024-07-11', 'RJ01TR6666', 'Imran Khan', '9876500043', 'Kishangarh', 'TIRUPATI ENTERPRISES', 40, 20, 3, 10, 2, 2, 0);

-- the school challans a manifest carries
CREATE TABLE School_Challan (
  ChallanNo NVARCHAR(20) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  SchoolCode NVARCHAR(20),
  Enrollment_1_5 INT DEFAULT 0,
  Enrollment_6_8 INT DEFAULT 0,
  Cartoon INT DEFAULT 0,
  Pouch INT DEFAULT 0
);
INSERT INTO School_Challan VALUES ('CH-1006', 'MF-1000', '08120201', 40, 0, 3, 10);
INSERT INTO School_Challan VALUES ('CH-1007', 'MF-1000', '08120202', 30, 50, 3, 10);
INSERT INTO School_Challan VALUES ('CH-1009', 'MF-1000', '08120101', 40, 0, 3, 10);
INSERT INTO School_Challan VALUES ('CH-1001', 'MF-1001', '08120101', 40, 0, 3, 10);
INSERT INTO School_Challan VALUES ('CH-1002', 'MF-1001', '08120102', 35, 45, 3, 10);
INSERT INTO School_Challan VALUES ('CH-1003', 'MF-1001', '08120201', 30, 0, 3, 10);
INSERT INTO School_Challan VALUES ('CH-1008', 'MF-1001', '08120202', 35, 45, 3, 10);
INSERT INTO School_Challan VALUES ('CH-1004', 'MF-1002', '08120101', 30, 0, 2, 9);
INSERT INTO School_Challan VALUES ('CH-1005', 'MF-1002', '08120202', 30, 45, 3, 9);
INSERT INTO School_Challan VALUES ('CH-1010', 'MF-1004', '08130101', 40, 0, 3, 12);
INSERT INTO School_Challan VALUES ('CH-1011', 'MF-1004', '08130102', 40, 60, 4, 13);

-- a trip (its DRS number) of a vehicle with the challans of a BC's DRS list; closed with its km
-- and charges
CREATE TABLE Trip_Data (
  DRSNO INT IDENTITY(1,1) PRIMARY KEY,
  TripDate DATETIME DEFAULT GETDATE(),
  Vehicle_No NVARCHAR(20),
  Block NVARCHAR(50),
  School_Count INT,
  Packet_Count INT,
  DeliveryAssociate NVARCHAR(100),
  Opening_KM INT,
  OpeningImg NVARCHAR(100),
  VehicleImg NVARCHAR(100),
  CreatedBy NVARCHAR(15),
  Status NVARCHAR(10) DEFAULT 'Open',
  Closing_KM INT,
  ClosingDate DATETIME,
  LabourCharge DECIMAL(10,2),
  TollCharge DECIMAL(10,2),
  OtherCharge DECIMAL(10,2),
  CloserRemark NVARCHAR(200),
  ClosingImg NVARCHAR(100),
  TollImg NVARCHAR(100)
);
INSERT INTO Trip_Data (TripDate, Vehicle_No, Block, School_Count, Packet_Count, DeliveryAssociate, Opening_KM, CreatedBy, Status, Closing_KM, ClosingDate, LabourCharge, TollCharge, OtherCharge)
  VALUES ('2024-06-24 09:00', 'RJ14GA1234', 'Sanganer', 3, 160, 'Raju', 15115, '9000000001', 'Closed', 15200, '2024-06-24 18:00', 200, 100, 0);
INSERT INTO Trip_Data (TripDate, Vehicle_No, Block, School_Count, Packet_Count, DeliveryAssociate, Opening_KM, CreatedBy)
  VALUES ('2024-07-05 09:30', 'RJ14GA1234', 'Sanganer', 2, 120, 'Raju', 15200, '9000000001');
INSERT INTO Trip_Data (TripDate, Vehicle_No, Block, School_Count, Packet_Count, DeliveryAssociate, Opening_KM, CreatedBy)
  VALUES ('2024-07-06 09:00', 'RJ01CA4321', 'Kishangarh', 1, 40, 'Salim', 30400, '9876500002');

-- a challan on a BC's DRS list (DRSNO null until its trip), then its delivery or NDR, the NDR
-- packet back at the BC, the signed challan at the BC, its dispatch to and receiving at head office
CREATE TABLE DRS_Data (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ChallanNo NVARCHAR(20),
  MobileNo NVARCHAR(15),
  AddedDate DATETIME DEFAULT GETDATE(),
  DRSNO INT,
  DeliveryStatus NVARCHAR(10),
  DeliveryDate DATETIME,
  Delivered_1_5 INT,
  Delivered_6_8 INT,
  DeliveryVehicle NVARCHAR(20),
  DeliveryRemark NVARCHAR(200),
  DeliveryImg1 NVARCHAR(100),
  DeliveryImg2 NVARCHAR(100),
  DeliveredBy NVARCHAR(15),
  NDRReceived NVARCHAR(15),
  NDRReceivedBy NVARCHAR(15),
  NDRReceivedDate DATETIME,
  ChallanReceivedDate DATETIME,
  ChallanReceivedBy NVARCHAR(15),
  DispatchId INT,
  HOReceivedDate DATETIME,
  HOReceivedBy NVARCHAR(15),
  HOImg NVARCHAR(100)
);
-- trip 1 (closed): CH-1006 and CH-1009 delivered, signed challans not yet at the BC; CH-1007
-- delivered, challan at the BC
INSERT INTO DRS_Data (ChallanNo, MobileNo, AddedDate, DRSNO, DeliveryStatus, DeliveryDate, Delivered_1_5, Delivered_6_8, DeliveryVehicle, DeliveredBy)
  VALUES ('CH-1006', '9000000001', '2024-06-23 10:00', 1, 'Delivered', '2024-06-24 11:00', 40, 0, 'RJ14GA1234', '9876500011');
INSERT INTO DRS_Data (ChallanNo, MobileNo, AddedDate, DRSNO, DeliveryStatus, DeliveryDate, Delivered_1_5, Delivered_6_8, DeliveryVehicle, DeliveredBy)
  VALUES ('CH-1009', '9000000001', '2024-06-23 10:00', 1, 'Delivered', '2024-06-24 15:00', 38, 0, 'RJ14GA1234', '9876500011');
INSERT INTO DRS_Data (ChallanNo, MobileNo, AddedDate, DRSNO, DeliveryStatus, DeliveryDate, Delivered_1_5, Delivered_6_8, DeliveryVehicle, DeliveredBy, ChallanReceivedDate, ChallanReceivedBy)
  VALUES ('CH-1007', '9000000001', '2024-06-23 10:00', 1, 'Delivered', '2024-06-24 13:00', 30, 50, 'RJ14GA1234', '9876500011', '2024-06-25 10:00', '9000000001');
-- trip 2 (open): CH-1001 pending, CH-1002 returned (NDR) and not yet back at the BC
INSERT INTO DRS_Data (ChallanNo, MobileNo, AddedDate, DRSNO) VALUES ('CH-1001', '9000000001', '2024-07-04 10:00', 2);
INSERT INTO DRS_Data (ChallanNo, MobileNo, AddedDate, DRSNO, DeliveryStatus, DeliveryDate, DeliveryRemark, DeliveryVehicle, DeliveredBy)
  VALUES ('CH-1002', '9000000001', '2024-07-04 10:00', 2, 'NDR', '2024-07-05 12:00', 'School closed', 'RJ14GA1234', '9876500011');
-- trip 3 (open, Kishangarh): CH-1010 pending
INSERT INTO DRS_Data (ChallanNo, MobileNo, AddedDate, DRSNO) VALUES ('CH-1010', '9876500002', '2024-07-05 16:00', 3);

-- unloading contractors of the manifests
CREATE TABLE Contractor_Master (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ContractorName NVARCHAR(100)
);
INSERT INTO Contractor_Master (ContractorName) VALUES ('Shree Ram Labour');
INSERT INTO Contractor_Master (ContractorName) VALUES ('Balaji Loaders');

CREATE TABLE Manifest_Expances (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  Godam DECIMAL(10,2),
  Unloading DECIMAL(10,2),
  Other DECIMAL(10,2),
  Remark NVARCHAR(200),
  MobileNo NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Manifest_Expances (ManifestNo, Godam, Unloading, Other, Remark, MobileNo) VALUES ('MF-1000', 0, 300, 50, 'Unloaded at block store', '9000000001');

-- the vehicle's ledger: trips closed (Cr) and payments made (Dr)
CREATE TABLE Vehicle_Payment (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  TransactionDate DATETIME DEFAULT GETDATE(),
  Vehicle_No NVARCHAR(20),
  Particulers NVARCHAR(200),
  Cr DECIMAL(10,2),
  Dr DECIMAL(10,2)
);
INSERT INTO Vehicle_Payment (TransactionDate, Vehicle_No, Particulers, Cr) VALUES ('2024-06-24 18:00', 'RJ14GA1234', 'Trip 1 : 85 km', 1320);
INSERT INTO Vehicle_Payment (TransactionDate, Vehicle_No, Particulers, Dr) VALUES ('2024-06-30 12:00', 'RJ14GA1234', 'Paid by NEFT', 1000);

-- photos the screens take, by the name their rows keep (Base64 JPEG)
CREATE TABLE App_Image_Data (
  ImgName NVARCHAR(100) NOT NULL,
  ImgData NVARCHAR(MAX),
  EntryDate DATETIME DEFAULT GETDATE()
);
GO

-- the user's name, type (BC / ABI from BC_Master, DRIVER from Vehicle_Master) and id; msg N: not a user
CREATE PROCEDURE sp_GetAppLoginType @MobileNo AS
  IF EXISTS (SELECT 1 FROM BC_Master WHERE Mobileno = @MobileNo AND bstatus = 1)
    SELECT 'Y' AS msg, BCName AS Name, BCType AS type, BCID AS ID FROM BC_Master WHERE Mobileno = @MobileNo AND bstatus = 1;
  ELSE IF EXISTS (SELECT 1 FROM Vehicle_Master WHERE DriverMobile = @MobileNo)
    SELECT TOP 1 'Y' AS msg, DriverName AS Name, 'DRIVER' AS type, nid AS ID FROM Vehicle_Master WHERE DriverMobile = @MobileNo ORDER BY nid;
  ELSE
    SELECT 'N' AS msg;
GO

-- manifests of the BC's block still to receive
CREATE PROCEDURE sp_GetManifestForReceivingbyBlock @MobileNo AS
  SELECT p.ManifestNo, p.VehicleNo, CONVERT(VARCHAR(11), p.ManifestDate, 106) AS ManifestDate, p.OneToFive, p.SixToEight,
      p.OilOneLtr, p.OilHalf, p.DriverName, p.DriverMobile
    FROM PrimeryVehicleDispatch_Data p JOIN BC_Master b ON b.Block = p.Manifest_Block
    WHERE b.Mobileno = @MobileNo AND p.ReceivedDate IS NULL ORDER BY p.ManifestNo;
GO

-- manifests of the BC's block received, with their number of schools
CREATE PROCEDURE sp_GetManifestForReceivedbyBlock @MobileNo AS
  SELECT p.ManifestNo, p.VehicleNo, CONVERT(VARCHAR(11), p.ManifestDate, 106) AS ManifestDate,
      CONVERT(VARCHAR(11), p.ReceivedDate, 106) AS ReceivedDate, p.OneToFive, p.SixToEight,
      (SELECT COUNT(*) FROM School_Challan c WHERE c.ManifestNo = p.ManifestNo) AS TotalSchool, p.DriverName, p.DriverMobile
    FROM PrimeryVehicleDispatch_Data p JOIN BC_Master b ON b.Block = p.Manifest_Block
    WHERE b.Mobileno = @MobileNo AND p.ReceivedDate IS NOT NULL ORDER BY p.ManifestNo;
GO

-- manifests without a gate pass, with the BC of their block
CREATE PROCEDURE sp_GetManifestForGatePassEntry AS
  SELECT p.ManifestNo, p.VehicleNo, CONVERT(VARCHAR(11), p.ManifestDate, 106) AS ManifestDate, p.Manifest_Block,
      p.OneToFive, p.SixToEight, p.OilHalf, p.OilOneLtr, p.OilThreeLtr, p.DriverName, p.DriverMobile, b.BCName, b.Mobileno
    FROM PrimeryVehicleDispatch_Data p LEFT JOIN BC_Master b ON b.Block = p.Manifest_Block AND b.bstatus = 1
    WHERE p.GatePassDate IS NULL ORDER BY p.ManifestNo;
GO

CREATE PROCEDURE sp_insertGatePassEntry @ManifestNo, @MobileNo, @GatePassDate = NULL, @LoadedBy = NULL, @VehicleWt = NULL,
    @Remark = NULL, @Img1 = NULL, @Img2 = NULL AS
  UPDATE PrimeryVehicleDispatch_Data SET GatePassDate = isnull(@GatePassDate, GETDATE()), GatePassBy = @MobileNo,
      LoadedBy = @LoadedBy, VehicleWt = @VehicleWt, GatePassRemark = @Remark, GatePassImg1 = @Img1, GatePassImg2 = @Img2
    WHERE ManifestNo = @ManifestNo AND GatePassDate IS NULL;
  SELECT @@ROWCOUNT AS Updated;
GO

-- one manifest's loads, block, supplier and the zonal coordinator of its block
CREATE PROCEDURE sp_getVehicleDispatchDetailsByMNo @ManifestNo AS
  SELECT p.ManifestNo, p.OneToFive AS [1-5], p.SixToEight AS [6-8], p.Cartoon, p.Pouch, p.OneToFive + p.SixToEight AS Totalpacket,
      p.VehicleNo, p.Manifest_Block, p.Supplier AS supplier, isnull(b.ZCMobile, '') AS ZCMobile
    FROM PrimeryVehicleDispatch_Data p LEFT JOIN BC_Master b ON b.Block = p.Manifest_Block AND b.bstatus = 1
    WHERE p.ManifestNo = @ManifestNo;
GO

CREATE PROCEDURE sp_getAllContractor AS
  SELECT ContractorName AS BCName FROM Contractor_Master ORDER BY ContractorName;
GO

CREATE PROCEDURE sp_insertManifestExpances @ManifestNo, @Godam, @Unloading, @Other, @Remark, @MobileNo AS
  INSERT INTO Manifest_Expances (ManifestNo, Godam, Unloading, Other, Remark, MobileNo)
    VALUES (@ManifestNo, NULLIF(@Godam, ''), NULLIF(@Unloading, ''), NULLIF(@Other, ''), @Remark, @MobileNo);
GO

-- challans of the received manifests of the BC's block that are free for a DRS list: on none, or
-- only on trips that returned them (NDR received back)
CREATE PROCEDURE sp_getAllManifestReceivedbyBlock @MobileNo AS
  SELECT c.ChallanNo, s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8,
      CONVERT(VARCHAR(11), p.ManifestDate, 106) AS ManifestDate, s.School_MobileNo
    FROM School_Challan c JOIN PrimeryVehicleDispatch_Data p ON p.ManifestNo = c.ManifestNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode JOIN BC_Master b ON b.Block = p.Manifest_Block
    WHERE b.Mobileno = @MobileNo AND p.ReceivedDate IS NOT NULL
      AND NOT EXISTS (SELECT 1 FROM DRS_Data d WHERE d.ChallanNo = c.ChallanNo AND isnull(d.NDRReceived, '') <> 'Received')
    ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_getAllManifestReceivedbySchoolCode @MobileNo, @SchoolCode AS
  SELECT c.ChallanNo, s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8,
      CONVERT(VARCHAR(11), p.ManifestDate, 106) AS ManifestDate, s.School_MobileNo
    FROM School_Challan c JOIN PrimeryVehicleDispatch_Data p ON p.ManifestNo = c.ManifestNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode JOIN BC_Master b ON b.Block = p.Manifest_Block
    WHERE b.Mobileno = @MobileNo AND p.ReceivedDate IS NOT NULL AND (c.SchoolCode = @SchoolCode OR c.ChallanNo = @SchoolCode)
      AND NOT EXISTS (SELECT 1 FROM DRS_Data d WHERE d.ChallanNo = c.ChallanNo AND isnull(d.NDRReceived, '') <> 'Received')
    ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_insertAWNNOForDRS @ChallanNo, @MobileNo AS
  IF NOT EXISTS (SELECT 1 FROM DRS_Data WHERE ChallanNo = @ChallanNo AND isnull(NDRReceived, '') <> 'Received')
    INSERT INTO DRS_Data (ChallanNo, MobileNo) VALUES (@ChallanNo, @MobileNo);
GO

-- the BC's DRS list (challans added, no trip yet)
CREATE PROCEDURE sp_getAllAWBNO_AddedforDRS @MobileNo AS
  SELECT c.ChallanNo, s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8,
      CONVERT(VARCHAR(11), p.ManifestDate, 106) AS ManifestDate, s.School_MobileNo
    FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo JOIN PrimeryVehicleDispatch_Data p ON p.ManifestNo = c.ManifestNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE d.MobileNo = @MobileNo AND d.DRSNO IS NULL ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_GetTotalCountfromDRS_Data @MobileNo AS
  SELECT COUNT(DISTINCT c.SchoolCode) AS TotalSchool, isnull(SUM(c.Enrollment_1_5 + c.Enrollment_6_8), 0) AS TotalPacket
    FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo
    WHERE d.MobileNo = @MobileNo AND d.DRSNO IS NULL;
GO

CREATE PROCEDURE sp_DeleteAWNNOFormDRS @ChallanNo AS
  DELETE FROM DRS_Data WHERE ChallanNo = @ChallanNo AND DRSNO IS NULL;
GO

-- a trip for the BC's DRS list: the list's challans get its DRS number (0 when the list is empty)
CREATE PROCEDURE sp_insertTripGenerate @VehicleNo, @Block, @OpeningKM, @SchoolCount, @PacketCount, @DeliveryAssociate,
    @OpeningImg, @VehicleImg, @MobileNo AS
  DECLARE @id INT;
  IF EXISTS (SELECT 1 FROM DRS_Data WHERE MobileNo = @MobileNo AND DRSNO IS NULL)
  BEGIN
    INSERT INTO Trip_Data (Vehicle_No, Block, School_Count, Packet_Count, DeliveryAssociate, Opening_KM, OpeningImg, VehicleImg, CreatedBy)
      VALUES (@VehicleNo, @Block, @SchoolCount, @PacketCount, @DeliveryAssociate, @OpeningKM, @OpeningImg, @VehicleImg, @MobileNo);
    SET @id = @@IDENTITY;
    UPDATE DRS_Data SET DRSNO = @id WHERE MobileNo = @MobileNo AND DRSNO IS NULL;
    SELECT @id AS DRSNO;
  END
  ELSE
    SELECT 0 AS DRSNO;
GO

-- vehicles of a BC, of a driver
CREATE PROCEDURE sp_getVehicleNoByBCMobileNo @MobileNo AS
  SELECT Vehicle_No FROM Vehicle_Master WHERE BCMobile = @MobileNo ORDER BY Vehicle_No;
GO

CREATE PROCEDURE sp_getVehicleNoByDriverMobileNo @MobileNo AS
  SELECT Vehicle_No FROM Vehicle_Master WHERE DriverMobile = @MobileNo ORDER BY Vehicle_No;
GO

-- open trips with their loads, of a BC / of a driver's vehicles
CREATE PROCEDURE sp_getOpenTripbyBCMobile @MobileNo AS
  SELECT t.DRSNO, CONVERT(VARCHAR(11), t.TripDate, 106) AS TripDate, t.Vehicle_No, t.School_Count, t.DeliveryAssociate, t.Packet_Count,
      (SELECT isnull(SUM(c.Enrollment_1_5), 0) FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE d.DRSNO = t.DRSNO) AS [1-5],
      (SELECT isnull(SUM(c.Enrollment_6_8), 0) FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE d.DRSNO = t.DRSNO) AS [6-8],
      (SELECT isnull(SUM(c.Cartoon), 0) FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE d.DRSNO = t.DRSNO) AS Cartoon,
      (SELECT isnull(SUM(c.Pouch), 0) FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE d.DRSNO = t.DRSNO) AS Pouch,
      t.Opening_KM
    FROM Trip_Data t WHERE t.CreatedBy = @MobileNo AND t.Status = 'Open' ORDER BY t.DRSNO;
GO

CREATE PROCEDURE sp_getOpenTripbyDirverMobile @MobileNo AS
  SELECT t.DRSNO, CONVERT(VARCHAR(11), t.TripDate, 106) AS TripDate, t.Vehicle_No, t.School_Count, t.DeliveryAssociate, t.Packet_Count,
      (SELECT isnull(SUM(c.Enrollment_1_5), 0) FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE d.DRSNO = t.DRSNO) AS [1-5],
      (SELECT isnull(SUM(c.Enrollment_6_8), 0) FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE d.DRSNO = t.DRSNO) AS [6-8],
      (SELECT isnull(SUM(c.Cartoon), 0) FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE d.DRSNO = t.DRSNO) AS Cartoon,
      (SELECT isnull(SUM(c.Pouch), 0) FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE d.DRSNO = t.DRSNO) AS Pouch,
      t.Opening_KM
    FROM Trip_Data t JOIN Vehicle_Master v ON v.Vehicle_No = t.Vehicle_No
    WHERE v.DriverMobile = @MobileNo AND t.Status = 'Open' ORDER BY t.DRSNO;
GO

-- what keeps a trip open: challans neither delivered nor returned, and returned packets not yet
-- back at the BC
CREATE PROCEDURE sp_getDRSCloserbyDRSNO @DRSNO AS
  SELECT ChallanNo, DeliveryStatus FROM DRS_Data
    WHERE DRSNO = @DRSNO AND (DeliveryStatus IS NULL OR (DeliveryStatus = 'NDR' AND NDRReceived IS NULL));
GO

-- the trip closed; its vehicle credited with km x rate and the charges
CREATE PROCEDURE sp_updateTripClose @DRSNO, @ClosingKM, @LabourCharge, @TollCharge, @OtherCharge, @Remark, @ClosingImg, @TollImg AS
  DECLARE @km INT;
  DECLARE @amount DECIMAL(10,2);
  IF EXISTS (SELECT 1 FROM Trip_Data WHERE DRSNO = @DRSNO AND Status = 'Open')
  BEGIN
    SELECT @km = @ClosingKM - Opening_KM FROM Trip_Data WHERE DRSNO = @DRSNO;
    SELECT @amount = @km * v.RatePerKM + @LabourCharge + @TollCharge + @OtherCharge
      FROM Trip_Data t JOIN Vehicle_Master v ON v.Vehicle_No = t.Vehicle_No WHERE t.DRSNO = @DRSNO;
    UPDATE Trip_Data SET Status = 'Closed', Closing_KM = @ClosingKM, ClosingDate = GETDATE(), LabourCharge = @LabourCharge,
        TollCharge = @TollCharge, OtherCharge = @OtherCharge, CloserRemark = @Remark, ClosingImg = @ClosingImg, TollImg = @TollImg
      WHERE DRSNO = @DRSNO;
    INSERT INTO Vehicle_Payment (Vehicle_No, Particulers, Cr)
      SELECT Vehicle_No, 'Trip ' + CAST(DRSNO AS VARCHAR(10)) + ' : ' + CAST(@km AS VARCHAR(10)) + ' km', isnull(@amount, 0)
        FROM Trip_Data WHERE DRSNO = @DRSNO;
    SELECT isnull(@amount, 0) AS Amount;
  END
  ELSE
    SELECT -1 AS Amount;
GO

-- deliveries, NDR, challans at the BC and at head office, dispatch, ledger, route plans,
-- short / damage / excess entries, tour expenses, vehicle registration, a school's history

CREATE TABLE Short_Access_Entry (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  EntryType NVARCHAR(10),
  OneToFilve INT,
  SixToEight INT,
  Cartoon INT,
  Pouch INT,
  MobileNo NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);

-- a route plan row: a panchayat of a block, its serial number, schools, weight and drop point
CREATE TABLE Root_Plan (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  Block NVARCHAR(50),
  Panchyat NVARCHAR(50),
  SNO NVARCHAR(10),
  SchoolCount INT,
  WeightCount INT,
  MobileNo NVARCHAR(15),
  DropPoint NVARCHAR(100),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Root_Plan (Block, Panchyat, SNO, SchoolCount, WeightCount, MobileNo, DropPoint) VALUES ('Sanganer', 'Bagru', '1', 2, 300, '9000000001', 'BAGRU CHOWK');

-- signed challans a BC sends to head office
CREATE TABLE Challan_Dispatch (
  DispatchId INT IDENTITY(1,1) PRIMARY KEY,
  Block NVARCHAR(50),
  DispatchMode NVARCHAR(20),
  ChallanCount INT,
  DispatchDetails NVARCHAR(200),
  Remark NVARCHAR(200),
  DispatchImg NVARCHAR(100),
  MobileNo NVARCHAR(15),
  DispatchDate DATETIME DEFAULT GETDATE()
);

CREATE TABLE BC_Tour_Expenses (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  MobileNo NVARCHAR(15),
  Block NVARCHAR(50),
  TourDate DATETIME,
  Amount DECIMAL(10,2),
  Remark NVARCHAR(200),
  TicketImg NVARCHAR(100),
  EntryDate DATETIME DEFAULT GETDATE()
);
GO

-- challans of open trips still to deliver: of a BC's trips, of a driver's vehicles, of a vehicle,
-- of a school (BC or driver)
CREATE PROCEDURE sp_getAllPendingDeliveryBCMobile @MobileNo AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8, c.ChallanNo,
      CONVERT(VARCHAR(11), t.TripDate, 106) AS DRSDate, s.ContactPerson, s.School_MobileNo
    FROM DRS_Data d JOIN Trip_Data t ON t.DRSNO = d.DRSNO JOIN School_Challan c ON c.ChallanNo = d.ChallanNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE t.CreatedBy = @MobileNo AND t.Status = 'Open' AND d.DeliveryStatus IS NULL ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_getAllPendingDeliveryDriverMobile @MobileNo AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8, c.ChallanNo,
      CONVERT(VARCHAR(11), t.TripDate, 106) AS DRSDate, s.ContactPerson, s.School_MobileNo
    FROM DRS_Data d JOIN Trip_Data t ON t.DRSNO = d.DRSNO JOIN Vehicle_Master v ON v.Vehicle_No = t.Vehicle_No
      JOIN School_Challan c ON c.ChallanNo = d.ChallanNo JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE v.DriverMobile = @MobileNo AND t.Status = 'Open' AND d.DeliveryStatus IS NULL ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_getAllPendingDeliveryBCVehicleNo @VehicleNo AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8, c.ChallanNo,
      CONVERT(VARCHAR(11), t.TripDate, 106) AS DRSDate, s.ContactPerson, s.School_MobileNo
    FROM DRS_Data d JOIN Trip_Data t ON t.DRSNO = d.DRSNO JOIN School_Challan c ON c.ChallanNo = d.ChallanNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE t.Vehicle_No = @VehicleNo AND t.Status = 'Open' AND d.DeliveryStatus IS NULL ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_getAllPendingDeliveybySchoolCode @MobileNo, @SchoolCode AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8, c.ChallanNo,
      CONVERT(VARCHAR(11), t.TripDate, 106) AS DRSDate, s.ContactPerson, s.School_MobileNo
    FROM DRS_Data d JOIN Trip_Data t ON t.DRSNO = d.DRSNO JOIN Vehicle_Master v ON v.Vehicle_No = t.Vehicle_No
      JOIN School_Challan c ON c.ChallanNo = d.ChallanNo JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE (t.CreatedBy = @MobileNo OR v.DriverMobile = @MobileNo) AND t.Status = 'Open' AND d.DeliveryStatus IS NULL
      AND (c.SchoolCode = @SchoolCode OR c.ChallanNo = @SchoolCode) ORDER BY c.ChallanNo;
GO

-- packets returned (NDR) on the BC's trips, not yet taken back
CREATE PROCEDURE sp_getAllNDRBCMobile @MobileNo AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8, c.ChallanNo,
      CONVERT(VARCHAR(11), t.TripDate, 106) AS DRSDate
    FROM DRS_Data d JOIN Trip_Data t ON t.DRSNO = d.DRSNO JOIN School_Challan c ON c.ChallanNo = d.ChallanNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE t.CreatedBy = @MobileNo AND d.DeliveryStatus = 'NDR' AND d.NDRReceived IS NULL ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_getAllNDRBCMobile_srcCode @MobileNo, @SchoolCode AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, c.Enrollment_1_5, c.Enrollment_6_8, c.ChallanNo,
      CONVERT(VARCHAR(11), t.TripDate, 106) AS DRSDate
    FROM DRS_Data d JOIN Trip_Data t ON t.DRSNO = d.DRSNO JOIN School_Challan c ON c.ChallanNo = d.ChallanNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE t.CreatedBy = @MobileNo AND d.DeliveryStatus = 'NDR' AND d.NDRReceived IS NULL
      AND (c.SchoolCode = @SchoolCode OR c.ChallanNo = @SchoolCode) ORDER BY c.ChallanNo;
GO

-- a returned packet back at the BC (the challan is then free for a new DRS list), or lost
CREATE PROCEDURE sp_Update_NDR_Received @ChallanNo, @MobileNo AS
  UPDATE DRS_Data SET NDRReceived = 'Received', NDRReceivedBy = @MobileNo, NDRReceivedDate = GETDATE()
    WHERE ChallanNo = @ChallanNo AND DeliveryStatus = 'NDR' AND NDRReceived IS NULL;
GO

CREATE PROCEDURE sp_Update_NDR_NotReceived @ChallanNo, @MobileNo AS
  UPDATE DRS_Data SET NDRReceived = 'Not Received', NDRReceivedBy = @MobileNo, NDRReceivedDate = GETDATE()
    WHERE ChallanNo = @ChallanNo AND DeliveryStatus = 'NDR' AND NDRReceived IS NULL;
GO

-- delivered challans of the BC's trips whose signed copy the BC has not yet taken
CREATE PROCEDURE sp_getAllDelivered_byBCMobile @MobileNo AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, d.Delivered_1_5 AS Enrollment_1_5, d.Delivered_6_8 AS Enrollment_6_8,
      c.ChallanNo, CONVERT(VARCHAR(11), d.DeliveryDate, 106) AS DRSDate
    FROM DRS_Data d JOIN Trip_Data t ON t.DRSNO = d.DRSNO JOIN School_Challan c ON c.ChallanNo = d.ChallanNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE t.CreatedBy = @MobileNo AND d.DeliveryStatus = 'Delivered' AND d.ChallanReceivedDate IS NULL ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_getAllDelivered_byBCMobile_srcCode @MobileNo, @SchoolCode AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, d.Delivered_1_5 AS Enrollment_1_5, d.Delivered_6_8 AS Enrollment_6_8,
      c.ChallanNo, CONVERT(VARCHAR(11), d.DeliveryDate, 106) AS DRSDate
    FROM DRS_Data d JOIN Trip_Data t ON t.DRSNO = d.DRSNO JOIN School_Challan c ON c.ChallanNo = d.ChallanNo
      JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE t.CreatedBy = @MobileNo AND d.DeliveryStatus = 'Delivered' AND d.ChallanReceivedDate IS NULL
      AND (c.SchoolCode = @SchoolCode OR c.ChallanNo = @SchoolCode) ORDER BY c.ChallanNo;
GO

CREATE PROCEDURE sp_Update_ChallanReceiving @ChallanNo, @MobileNo AS
  UPDATE DRS_Data SET ChallanReceivedDate = GETDATE(), ChallanReceivedBy = @MobileNo
    WHERE ChallanNo = @ChallanNo AND DeliveryStatus = 'Delivered' AND ChallanReceivedDate IS NULL;
GO

-- signed challans at the BCs, not yet received at head office, by school code, challan or block
CREATE PROCEDURE sp_getAllDeliveredChallan_HO @Search AS
  SELECT s.SchoolCode, s.District, s.Block, s.Panchayat, s.School, d.Delivered_1_5 AS Enrollment_1_5, d.Delivered_6_8 AS Enrollment_6_8,
      c.ChallanNo, CONVERT(VARCHAR(11), d.DeliveryDate, 106) AS DRSDate
    FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo JOIN School_Master_Data s ON s.SchoolCode = c.SchoolCode
    WHERE d.DeliveryStatus = 'Delivered' AND d.ChallanReceivedDate IS NOT NULL AND d.HOReceivedDate IS NULL
      AND (s.SchoolCode = @Search OR c.ChallanNo = @Search OR s.Block = @Search) ORDER BY c.ChallanNo;
GO

-- the BC's signed challans not yet sent go out in one dispatch
CREATE PROCEDURE sp_insertChallanDispatch @Block, @DispatchMode, @ChallanCount, @DispatchDetails, @Remark, @DispatchImg, @MobileNo AS
  DECLARE @id INT;
  INSERT INTO Challan_Dispatch (Block, DispatchMode, ChallanCount, DispatchDetails, Remark, DispatchImg, MobileNo)
    VALUES (@Block, @DispatchMode, @ChallanCount, @DispatchDetails, @Remark, @DispatchImg, @MobileNo);
  SET @id = @@IDENTITY;
  UPDATE DRS_Data SET DispatchId = @id WHERE ChallanReceivedBy = @MobileNo AND DispatchId IS NULL;
  SELECT @id AS DispatchId;
GO

-- a vehicle's balance and its ledger (Cr empty on a debit)
CREATE PROCEDURE sp_getPaymentSummerybyVehicleno @VehicleNo AS
  SELECT CAST(isnull(SUM(Cr), 0) - isnull(SUM(Dr), 0) AS DECIMAL(10,2)) AS Balance FROM Vehicle_Payment WHERE Vehicle_No = @VehicleNo;
GO

CREATE PROCEDURE sp_getPaymentTransactionsbyVehicleno @VehicleNo AS
  SELECT nid, CONVERT(VARCHAR(11), TransactionDate, 106) AS TransactionDate, Vehicle_No, Particulers,
      isnull(CAST(Cr AS VARCHAR(20)), '') AS Cr, isnull(CAST(Dr AS VARCHAR(20)), '') AS Dr
    FROM Vehicle_Payment WHERE Vehicle_No = @VehicleNo ORDER BY nid;
GO

-- route plan: districts, blocks, panchayats of the schools; a block's and a panchayat's schools
-- and weight; the block's plan rows
CREATE PROCEDURE sp_getSchoolDisrict AS
  SELECT DISTINCT District FROM School_Master_Data ORDER BY District;
GO

CREATE PROCEDURE sp_getSchoolBlockByDisrict @District AS
  SELECT DISTINCT Block FROM School_Master_Data WHERE District = @District ORDER BY Block;
GO

CREATE PROCEDURE sp_getSchoolPanchyatByBlock @Block AS
  SELECT DISTINCT Panchayat FROM School_Master_Data WHERE Block = @Block ORDER BY Panchayat;
GO

CREATE PROCEDURE sp_getBlockRoutePlanCount @Block AS
  SELECT COUNT(*) AS School, COUNT(DISTINCT Panchayat) AS Panchayat, isnull(SUM(Weight), 0) AS Weight
    FROM School_Master_Data WHERE Block = @Block;
GO

CREATE PROCEDURE sp_getSchoolCountWithWeightByPanchyat @Panchayat AS
  SELECT COUNT(*) AS sCount, isnull(SUM(Weight), 0) AS WeightCount FROM School_Master_Data WHERE Panchayat = @Panchayat;
GO

CREATE PROCEDURE sp_getSchoolCountWithWeightByBlock @Block AS
  SELECT nid, Panchyat, SNO, SchoolCount, WeightCount FROM Root_Plan WHERE Block = @Block ORDER BY nid;
GO

CREATE PROCEDURE sp_insertRoutePlan @Block, @Panchayat, @SNO, @SchoolCount, @WeightCount, @MobileNo, @DropPoint AS
  INSERT INTO Root_Plan (Block, Panchyat, SNO, SchoolCount, WeightCount, MobileNo, DropPoint)
    VALUES (@Block, @Panchayat, @SNO, @SchoolCount, @WeightCount, @MobileNo, @DropPoint);
GO

-- short, damaged or excess items found in a manifest
CREATE PROCEDURE sp_insertShortAccessEntry @ManifestNo, @EntryType, @OneToFive, @SixToEight, @Cartoon, @Pouch, @MobileNo AS
  INSERT INTO Short_Access_Entry (ManifestNo, EntryType, OneToFilve, SixToEight, Cartoon, Pouch, MobileNo)
    VALUES (@ManifestNo, @EntryType, NULLIF(@OneToFive, ''), NULLIF(@SixToEight, ''), NULLIF(@Cartoon, ''), NULLIF(@Pouch, ''), @MobileNo);
GO

CREATE PROCEDURE sp_getShortAccessEntryByMNo @ManifestNo AS
  SELECT TOP 1 isnull(CAST(OneToFilve AS VARCHAR(10)), '') AS OneToFilve, isnull(CAST(SixToEight AS VARCHAR(10)), '') AS SixToEight,
      isnull(CAST(Cartoon AS VARCHAR(10)), '') AS Cartoon, isnull(CAST(Pouch AS VARCHAR(10)), '') AS Pouch
    FROM Short_Access_Entry WHERE ManifestNo = @ManifestNo ORDER BY nid DESC;
GO

-- a vehicle a BC registers; 'exists' when its number is taken
CREATE PROCEDURE sp_insertVehicleMaster @VehicleNo, @VehicleType, @Block, @DriverName, @DriverMobile, @OwnerName, @OwnerMobile,
    @OwnerAddress, @AadharNo, @PanNo, @BankName, @AccountNo, @IFSCCode, @BaseLocation, @RatePerKM, @FixRatePerDay, @Remark,
    @RCImg, @DriverImg, @BCMobile AS
  IF EXISTS (SELECT 1 FROM Vehicle_Master WHERE Vehicle_No = @VehicleNo)
    SELECT 'exists' AS Value;
  ELSE BEGIN
    INSERT INTO Vehicle_Master (Vehicle_No, VehicleType, Block, DriverName, DriverMobile, OwnerName, OwnerMobile, OwnerAddress,
        AadharNo, PanNo, BankName, AccountNo, IFSCCode, BaseLocation, RatePerKM, FixRatePerDay, Remark, RCImg, DriverImg, BCMobile)
      VALUES (@VehicleNo, @VehicleType, @Block, @DriverName, @DriverMobile, @OwnerName, @OwnerMobile, @OwnerAddress,
        @AadharNo, @PanNo, @BankName, @AccountNo, @IFSCCode, @BaseLocation, @RatePerKM, @FixRatePerDay, @Remark, @RCImg, @DriverImg, @BCMobile);
    SELECT 'saved' AS Value;
  END
GO

-- what happened to a school's challans, in order
CREATE PROCEDURE rpt_TransactionQuery_App @SchoolCode AS
  SELECT Acivity, CONVERT(VARCHAR(17), ActivityOn, 113) AS ActivityDate, ActivityUser, ActivityRemark FROM (
    SELECT 'Manifest ' + p.ManifestNo + ' dispatched (' + c.ChallanNo + ')' AS Acivity, p.ManifestDate AS ActivityOn,
        p.Supplier AS ActivityUser, 'Vehicle ' + p.VehicleNo AS ActivityRemark
      FROM School_Challan c JOIN PrimeryVehicleDispatch_Data p ON p.ManifestNo = c.ManifestNo WHERE c.SchoolCode = @SchoolCode
    UNION ALL
    SELECT 'Gate pass (' + c.ChallanNo + ')', p.GatePassDate, p.GatePassBy, isnull(p.GatePassRemark, '')
      FROM School_Challan c JOIN PrimeryVehicleDispatch_Data p ON p.ManifestNo = c.ManifestNo
      WHERE c.SchoolCode = @SchoolCode AND p.GatePassDate IS NOT NULL
    UNION ALL
    SELECT 'Manifest received (' + c.ChallanNo + ')', p.ReceivedDate, p.ReceivedBy, 'Block ' + p.Manifest_Block
      FROM School_Challan c JOIN PrimeryVehicleDispatch_Data p ON p.ManifestNo = c.ManifestNo
      WHERE c.SchoolCode = @SchoolCode AND p.ReceivedDate IS NOT NULL
    UNION ALL
    SELECT 'Trip DRS No-' + CAST(t.DRSNO AS VARCHAR(10)) + ' (' + c.ChallanNo + ')', t.TripDate, t.CreatedBy, 'Vehicle ' + t.Vehicle_No
      FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo JOIN Trip_Data t ON t.DRSNO = d.DRSNO WHERE c.SchoolCode = @SchoolCode
    UNION ALL
    SELECT d.DeliveryStatus + ' (' + c.ChallanNo + ')', d.DeliveryDate, d.DeliveredBy, isnull(d.DeliveryRemark, '')
      FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE c.SchoolCode = @SchoolCode AND d.DeliveryStatus IS NOT NULL
    UNION ALL
    SELECT 'NDR packet ' + d.NDRReceived + ' (' + c.ChallanNo + ')', d.NDRReceivedDate, d.NDRReceivedBy, ''
      FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE c.SchoolCode = @SchoolCode AND d.NDRReceived IS NOT NULL
    UNION ALL
    SELECT 'Challan received by BC (' + c.ChallanNo + ')', d.ChallanReceivedDate, d.ChallanReceivedBy, ''
      FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE c.SchoolCode = @SchoolCode AND d.ChallanReceivedDate IS NOT NULL
    UNION ALL
    SELECT 'Challan received by HO (' + c.ChallanNo + ')', d.HOReceivedDate, d.HOReceivedBy, ''
      FROM DRS_Data d JOIN School_Challan c ON c.ChallanNo = d.ChallanNo WHERE c.SchoolCode = @SchoolCode AND d.HOReceivedDate IS NOT NULL
  ) x ORDER BY ActivityOn;
GO
