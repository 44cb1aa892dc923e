-- PDS_Data: see README.md of this folder for the form. Seed rows are made-up.

-- users of the module; MerchantMenu lets a merchant whose mobile number is here, active, into it
CREATE TABLE User_Master (
  UserId INT IDENTITY(1,1) PRIMARY KEY,
  UserName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  User_Type NVARCHAR(50),
  bstatus BIT DEFAULT 1
);
INSERT INTO User_Master (UserName, MobileNo, User_Type, bstatus) VALUES ('Demo Owner', '9000000001', 'District Coordinator', 1);
INSERT INTO User_Master (UserName, MobileNo, User_Type, bstatus) VALUES ('Meena Sharma', '9876500003', 'District Coordinator', 0);

-- delivery associates of the module
CREATE TABLE DeliveryAssociate_Master (
  DAId INT IDENTITY(1,1) PRIMARY KEY,
  DAName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  bstatus BIT DEFAULT 1
);
GO

-- >>> the PDS module. Primary manifests carry kits and oil from a pick-up point (gate
-- pass there) to a block; godam manifests carry weighed items to a block's godam. Each manifest
-- holds one consignment (AWB) per delivery point, a fair price shop (FPS) or a PACS. A received
-- AWB goes on a DRS, then on a trip of a delivery associate, is delivered or comes back as an NDR.
GO
INSERT INTO User_Master (UserName, MobileNo, User_Type, bstatus) VALUES ('Ravi Kumar', '9876500002', 'Block Coordinator', 1);
INSERT INTO User_Master (UserName, MobileNo, User_Type, bstatus) VALUES ('Kamal Joshi', '9876500072', 'Data Entry Operator', 1);

INSERT INTO DeliveryAssociate_Master (DAName, MobileNo, bstatus) VALUES ('Hari Om', '9876500061', 1);
INSERT INTO DeliveryAssociate_Master (DAName, MobileNo, bstatus) VALUES ('Lakhan Singh', '9876500062', 1);
INSERT INTO DeliveryAssociate_Master (DAName, MobileNo, bstatus) VALUES ('Mohan Das', '9876500063', 0);

-- the blocks a user (Godam Supervisor, Block Coordinator, ...) looks after
CREATE TABLE User_Block (
  MobileNo NVARCHAR(15),
  BlockName NVARCHAR(50)
);
INSERT INTO User_Block VALUES ('9000000001', 'Sanganer');
INSERT INTO User_Block VALUES ('9000000001', 'Amer');
INSERT INTO User_Block VALUES ('9876500002', 'Bassi');

CREATE TABLE PickUpPointMaster (
  PickUpPoint NVARCHAR(100) PRIMARY KEY
);
INSERT INTO PickUpPointMaster VALUES ('Jaipur Supplier Depot');
INSERT INTO PickUpPointMaster VALUES ('Kota Oil Mill');

CREATE TABLE Contractor_Master (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  BCName NVARCHAR(100)
);
INSERT INTO Contractor_Master (BCName) VALUES ('Shree Ram Labour Co');
INSERT INTO Contractor_Master (BCName) VALUES ('Maa Durga Handling');

CREATE TABLE Vehicle_Master (
  VehicleNo NVARCHAR(20) PRIMARY KEY,
  BlockName NVARCHAR(50),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15)
);
INSERT INTO Vehicle_Master VALUES ('RJ14GA1001', 'Sanganer', 'Mohan Lal', '9876500021');
INSERT INTO Vehicle_Master VALUES ('RJ14GB2002', 'Amer', 'Kishan Singh', '9876500022');
INSERT INTO Vehicle_Master VALUES ('RJ14GE5005', 'Sanganer', 'Ram Prasad', '9876500025');
INSERT INTO Vehicle_Master VALUES ('RJ14GC3003', 'Bassi', 'Bhanwar Lal', '9876500024');

-- delivery points: fair price shops and PACS
CREATE TABLE FPS_Master (
  FPSCode NVARCHAR(20) PRIMARY KEY,
  FPSName NVARCHAR(100),
  PointType NVARCHAR(10),
  District NVARCHAR(50),
  Block NVARCHAR(50),
  Panchayat NVARCHAR(50),
  Total_Enrollment INT,
  FPS_MobileNo NVARCHAR(15),
  Contact_Person NVARCHAR(100),
  sAddress NVARCHAR(200)
);
INSERT INTO FPS_Master VALUES ('FPS101', 'Fair Price Shop Muhana', 'FPS', 'Jaipur', 'Sanganer', 'Muhana', 320, '9876500081', 'Ramesh Gupta', 'Main Road Muhana');
INSERT INTO FPS_Master VALUES ('FPS102', 'Fair Price Shop Goner', 'FPS', 'Jaipur', 'Sanganer', 'Goner', 280, '9876500082', 'Suresh Saini', 'Bus Stand Goner');
INSERT INTO FPS_Master VALUES ('FPS201', 'Fair Price Shop Kukas', 'FPS', 'Jaipur', 'Amer', 'Kukas', 410, '9876500083', 'Naveen Sharma', 'Temple Lane Kukas');
INSERT INTO FPS_Master VALUES ('PACS201', 'PACS Achrol', 'PACS', 'Jaipur', 'Amer', 'Achrol', 150, '9876500084', 'Gopal Meena', 'Mandi Road Achrol');
INSERT INTO FPS_Master VALUES ('PACS101', 'PACS Sanganer', 'PACS', 'Jaipur', 'Sanganer', 'Sanganer', 180, '9876500086', 'Mahesh Yadav', 'Krishi Mandi Sanganer');
INSERT INTO FPS_Master VALUES ('FPS301', 'Fair Price Shop Bassi', 'FPS', 'Jaipur', 'Bassi', 'Bassi', 300, '9876500085', 'Anil Jain', 'Station Road Bassi');

-- manifests; ManifestType Primary (kits and oil, with a gate pass at the pick-up point) or Godam
CREATE TABLE PDS_Manifest (
  ManifestNo NVARCHAR(20) PRIMARY KEY,
  ManifestType NVARCHAR(10),
  ManifestDate DATETIME,
  Supply_Month NVARCHAR(10),
  PickUpPoint NVARCHAR(100),
  BlockName NVARCHAR(50),
  VehicleNo NVARCHAR(20),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  Kit_Count INT,
  Oil_OneLtr INT,
  ItemCount INT,
  WT_KG DECIMAL(10,2),
  Tare_WT_KG DECIMAL(10,2),
  Weight DECIMAL(10,2),
  LoadedBy NVARCHAR(100),
  GatePassDate DATETIME,
  GP_VehicleWT DECIMAL(10,2),
  GP_LoadedBy NVARCHAR(100),
  GP_Remark NVARCHAR(200),
  GP_Img1 NVARCHAR(100),
  GP_Img1Data NVARCHAR(MAX),
  GP_Img2 NVARCHAR(100),
  GP_Img2Data NVARCHAR(MAX),
  GP_Img3 NVARCHAR(100),
  GP_Img3Data NVARCHAR(MAX),
  GatePassBy NVARCHAR(15),
  ReceivedDate DATETIME,
  ReceivedBy NVARCHAR(15),
  ReceiveImg NVARCHAR(100),
  ReceiveImgData NVARCHAR(MAX)
);
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, PickUpPoint, BlockName, VehicleNo, DriverName, DriverMobile, Kit_Count, Oil_OneLtr, Weight, LoadedBy, GatePassDate, ReceivedDate, ReceivedBy)
  VALUES ('PM-101', 'Primary', '2023-11-02 09:00:00', 'NOV-2023', 'Jaipur Supplier Depot', 'Sanganer', 'RJ14TR7001', 'Ramesh Yadav', '9876500041', 600, 600, 3200, 'Shree Ram Labour Co', '2023-11-02 11:00:00', '2023-11-03 10:00:00', '9000000001');
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, PickUpPoint, BlockName, VehicleNo, DriverName, DriverMobile, Kit_Count, Oil_OneLtr, Weight, LoadedBy, GatePassDate, ReceivedDate, ReceivedBy)
  VALUES ('PM-102', 'Primary', DATEADD(day, -1, GETDATE()), 'NOV-2023', 'Jaipur Supplier Depot', 'Amer', 'RJ14TR7002', 'Suresh Meena', '9876500042', 560, 560, 3000, 'Shree Ram Labour Co', DATEADD(hour, -20, GETDATE()), DATEADD(hour, -2, GETDATE()), '9000000001');
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, PickUpPoint, BlockName, VehicleNo, DriverName, DriverMobile, Kit_Count, Oil_OneLtr, Weight, LoadedBy, GatePassDate)
  VALUES ('PM-103', 'Primary', '2023-11-20 08:30:00', 'NOV-2023', 'Jaipur Supplier Depot', 'Sanganer', 'RJ14TR7003', 'Naresh Gurjar', '9876500043', 600, 450, 3100, 'Maa Durga Handling', '2023-11-20 12:00:00');
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, PickUpPoint, BlockName, VehicleNo, DriverName, DriverMobile, Kit_Count, Oil_OneLtr, Weight, LoadedBy)
  VALUES ('PM-104', 'Primary', '2023-11-22 08:30:00', 'NOV-2023', 'Jaipur Supplier Depot', 'Amer', 'RJ14TR7001', 'Ramesh Yadav', '9876500041', 410, 410, 2250, 'Shree Ram Labour Co');
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, PickUpPoint, BlockName, VehicleNo, DriverName, DriverMobile, Kit_Count, Oil_OneLtr, Weight, LoadedBy)
  VALUES ('PM-105', 'Primary', '2023-11-23 08:30:00', 'NOV-2023', 'Jaipur Supplier Depot', 'Bassi', 'RJ14TR7004', 'Jagdish Prasad', '9876500044', 300, 300, 1650, 'Maa Durga Handling');
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, PickUpPoint, BlockName, VehicleNo, DriverName, DriverMobile, Kit_Count, Oil_OneLtr, Weight, LoadedBy)
  VALUES ('PM-106', 'Primary', '2023-10-25 08:30:00', 'OCT-2023', 'Kota Oil Mill', 'Sanganer', 'RJ20TR9001', 'Naresh Gurjar', '9876500043', 0, 800, 900, 'Mill Labour');
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, BlockName, VehicleNo, DriverName, DriverMobile, ItemCount, WT_KG, Tare_WT_KG, ReceivedDate, ReceivedBy)
  VALUES ('GM-201', 'Godam', '2023-11-05 09:00:00', 'NOV-2023', 'Sanganer', 'RJ14TR8001', 'Dinesh Kumar', '9876500045', 120, 6000, 450, '2023-11-06 10:00:00', '9000000001');
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, BlockName, VehicleNo, DriverName, DriverMobile, ItemCount, WT_KG, Tare_WT_KG, ReceivedDate, ReceivedBy)
  VALUES ('GM-202', 'Godam', '2023-10-05 09:00:00', 'OCT-2023', 'Amer', 'RJ14TR8002', 'Vijay Singh', '9876500046', 80, 4000, 400, '2023-10-06 10:00:00', '9000000001');
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, BlockName, VehicleNo, DriverName, DriverMobile, ItemCount, WT_KG, Tare_WT_KG)
  VALUES ('GM-203', 'Godam', '2023-11-24 09:00:00', 'NOV-2023', 'Sanganer', 'RJ14TR8001', 'Dinesh Kumar', '9876500045', 100, 5000, 450);
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, BlockName, VehicleNo, DriverName, DriverMobile, ItemCount, WT_KG, Tare_WT_KG)
  VALUES ('GM-204', 'Godam', '2023-11-24 09:00:00', 'NOV-2023', 'Bassi', 'RJ14TR8003', 'Mukesh Saini', '9876500047', 60, 3000, 420);
INSERT INTO PDS_Manifest (ManifestNo, ManifestType, ManifestDate, Supply_Month, PickUpPoint, BlockName, VehicleNo, DriverName, DriverMobile, Kit_Count, Oil_OneLtr, Weight, LoadedBy, GatePassDate, ReceivedDate, ReceivedBy)
  VALUES ('PM-100', 'Primary', '2023-11-01 09:00:00', 'NOV-2023', 'Jaipur Supplier Depot', 'Bassi', 'RJ14TR7004', 'Jagdish Prasad', '9876500044', 300, 300, 1650, 'Maa Durga Handling', '2023-11-01 11:00:00', '2023-11-02 10:00:00', '9876500002');

-- expenses, GRN and short/excess entries of received manifests
CREATE TABLE Manifest_Expances (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  Contractor NVARCHAR(100),
  Unloading_Exp DECIMAL(10,2),
  Other_Exp DECIMAL(10,2),
  Remark NVARCHAR(200),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Manifest_Expances (ManifestNo, Contractor, Unloading_Exp, Other_Exp, Remark, EntryBy) VALUES ('PM-101', 'Shree Ram Labour Co', 1200, 100, 'Unloaded at Sanganer', '9000000001');
CREATE TABLE ManifestGodam_Expances (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  Contractor NVARCHAR(100),
  Unloading_Exp DECIMAL(10,2),
  Other_Exp DECIMAL(10,2),
  Remark NVARCHAR(200),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
CREATE TABLE Manifest_GRN (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  GRNNo NVARCHAR(30),
  GRNDate DATETIME,
  Remark NVARCHAR(200),
  GRNImg NVARCHAR(100),
  GRNImgData NVARCHAR(MAX),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
CREATE TABLE ManifestGodam_GRN (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  GRNNo NVARCHAR(30),
  GRNDate DATETIME,
  Remark NVARCHAR(200),
  GRNImg NVARCHAR(100),
  GRNImgData NVARCHAR(MAX),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO ManifestGodam_GRN (ManifestNo, GRNNo, GRNDate, Remark, GRNImg, EntryBy) VALUES ('GM-201', 'GRN-5501', '2023-11-06 00:00:00', 'Full weight', 'g201.jpg', '9000000001');
CREATE TABLE Manifest_ShortExcess (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  ManifestType NVARCHAR(10),
  EntryType NVARCHAR(10),
  Kit_Count INT,
  Oil_OneLtr INT,
  WT_KG DECIMAL(10,2),
  Remark NVARCHAR(200),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);

-- delivery trips (DRS) of a delivery associate
CREATE TABLE DRS_Master (
  DRSNO INT IDENTITY(1,1) PRIMARY KEY,
  TripDate DATETIME DEFAULT GETDATE(),
  Vehicle_No NVARCHAR(20),
  DAName NVARCHAR(100),
  DAMobile NVARCHAR(15),
  FPC_Count INT,
  Packet_Count INT,
  Opening_KM INT,
  OpeningImg NVARCHAR(100),
  OpeningImgData NVARCHAR(MAX),
  CreatedBy NVARCHAR(15),
  Status NVARCHAR(10) DEFAULT 'Open',
  Closing_KM INT,
  Toll_Charge DECIMAL(10,2),
  Labour_Charge DECIMAL(10,2),
  Other_Charge DECIMAL(10,2),
  Closer_Remark NVARCHAR(200),
  ClosingImg NVARCHAR(100),
  ClosingImgData NVARCHAR(MAX),
  CloseDate DATETIME
);
INSERT INTO DRS_Master (TripDate, Vehicle_No, DAName, DAMobile, FPC_Count, Packet_Count, Opening_KM, CreatedBy)
  VALUES ('2023-11-04 08:00:00', 'RJ14GA1001', 'Hari Om', '9876500061', 4, 840, 45200, '9000000001');
INSERT INTO DRS_Master (TripDate, Vehicle_No, DAName, DAMobile, FPC_Count, Packet_Count, Opening_KM, CreatedBy)
  VALUES ('2023-11-05 08:00:00', 'RJ14GB2002', 'Lakhan Singh', '9876500062', 1, 410, 61050, '9000000001');
INSERT INTO DRS_Master (TripDate, Vehicle_No, DAName, DAMobile, FPC_Count, Packet_Count, Opening_KM, CreatedBy)
  VALUES ('2023-11-05 09:00:00', 'RJ14GC3003', 'Hari Om', '9876500061', 1, 300, 30400, '9876500002');

-- one consignment per delivery point of a manifest. Status: Dispatched (manifest not received),
-- Received, Added (to the DRS being made), OnTrip, Delivered, NDR, NDR Received, NDR Not Received
CREATE TABLE AWB_Data (
  AWBNO NVARCHAR(20) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  FPSCode NVARCHAR(20),
  Kit_Count INT,
  Oil_Count INT,
  Status NVARCHAR(20),
  DRSNO INT,
  DeliveredDate DATETIME,
  DeliveryVehicle NVARCHAR(20),
  NDRReason NVARCHAR(100),
  DeliveryRemark NVARCHAR(200),
  DeliveryImg NVARCHAR(100),
  DeliveryImgData NVARCHAR(MAX),
  PODImg NVARCHAR(100),
  PODImgData NVARCHAR(MAX),
  OtherImg NVARCHAR(100),
  OtherImgData NVARCHAR(MAX),
  DeliveredBy NVARCHAR(15),
  NDRDate DATETIME,
  NDRBy NVARCHAR(15)
);
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status) VALUES ('AWB1001', 'PM-101', 'FPS101', 160, 160, 'Received');
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status) VALUES ('AWB1002', 'PM-101', 'FPS102', 140, 140, 'Received');
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status) VALUES ('AWB1003', 'PM-101', 'FPS201', 200, 200, 'Received');
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status, DRSNO) VALUES ('AWB1004', 'PM-101', 'PACS201', 100, 100, 'OnTrip', 1);
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status, DRSNO) VALUES ('AWB1005', 'PM-101', 'FPS101', 160, 160, 'OnTrip', 1);
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status, DRSNO) VALUES ('AWB1006', 'PM-101', 'FPS102', 140, 140, 'NDR', 1);
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status, DRSNO, DeliveredDate, DeliveryVehicle, DeliveredBy)
  VALUES ('AWB1007', 'PM-101', 'FPS201', 200, 200, 'Delivered', 2, '2023-11-05 14:00:00', 'RJ14GB2002', '9876500062');
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status, DRSNO) VALUES ('AWB1008', 'PM-101', 'PACS101', 90, 90, 'OnTrip', 1);
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status) VALUES ('AWB1031', 'PM-103', 'FPS101', 320, 240, 'Dispatched');
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status) VALUES ('AWB1032', 'PM-103', 'FPS102', 280, 210, 'Dispatched');
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status) VALUES ('AWB2031', 'GM-203', 'FPS102', 100, 0, 'Dispatched');
INSERT INTO AWB_Data (AWBNO, ManifestNo, FPSCode, Kit_Count, Oil_Count, Status, DRSNO) VALUES ('AWB3001', 'PM-100', 'FPS301', 300, 300, 'OnTrip', 3);

-- the AWBs a user has put on the DRS being made; DRSNO is set when the trip is generated
CREATE TABLE DRS_Data (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  AWBNO NVARCHAR(20),
  Mobile_No NVARCHAR(15),
  DRSNO INT,
  AddDate DATETIME DEFAULT GETDATE()
);
INSERT INTO DRS_Data (AWBNO, Mobile_No, DRSNO) VALUES ('AWB1004', '9000000001', 1);
INSERT INTO DRS_Data (AWBNO, Mobile_No, DRSNO) VALUES ('AWB1005', '9000000001', 1);
INSERT INTO DRS_Data (AWBNO, Mobile_No, DRSNO) VALUES ('AWB1006', '9000000001', 1);
INSERT INTO DRS_Data (AWBNO, Mobile_No, DRSNO) VALUES ('AWB1008', '9000000001', 1);
INSERT INTO DRS_Data (AWBNO, Mobile_No, DRSNO) VALUES ('AWB1007', '9000000001', 2);
INSERT INTO DRS_Data (AWBNO, Mobile_No, DRSNO) VALUES ('AWB3001', '9876500002', 3);

-- other expenses of coordinators and managers
CREATE TABLE Other_Expenses (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  MobileNo NVARCHAR(15),
  ExpenseType NVARCHAR(50),
  Amount DECIMAL(10,2),
  ExpenseDate DATETIME,
  Remark NVARCHAR(200),
  BillImg NVARCHAR(100),
  BillImgData NVARCHAR(MAX),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Other_Expenses (MobileNo, ExpenseType, Amount, ExpenseDate, Remark) VALUES ('9000000001', 'Travel', 450, '2023-11-10 00:00:00', 'Bus to Amer');

-- an AWB with its delivery point, manifest and trip, as the lists show it
CREATE VIEW AWB_View AS
  SELECT a.AWBNO, a.ManifestNo, a.FPSCode, f.FPSName, f.PointType, f.District, f.Block, f.Panchayat, f.Total_Enrollment,
         f.FPS_MobileNo, f.Contact_Person, f.sAddress, a.Kit_Count, a.Oil_Count, a.Status, a.DRSNO,
         d.Vehicle_No, d.CreatedBy, d.DAMobile, d.Status AS TripStatus
  FROM AWB_Data a JOIN FPS_Master f ON f.FPSCode = a.FPSCode
  LEFT JOIN DRS_Master d ON d.DRSNO = a.DRSNO;
GO

-- primary manifests of the user's blocks that passed the gate and wait to be received
CREATE PROCEDURE sp_GetManifestForReceiving @MobileNo AS
  SELECT ManifestNo, VehicleNo, DriverName, DriverMobile, Kit_Count, Oil_OneLtr, CONVERT(VARCHAR(10), ManifestDate, 103) AS ManifestDate
  FROM PDS_Manifest WHERE ManifestType = 'Primary' AND GatePassDate IS NOT NULL AND ReceivedDate IS NULL
    AND BlockName IN (SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo)
  ORDER BY ManifestNo;
GO

CREATE PROCEDURE sp_GetManifestForReceivingGodam @MobileNo AS
  SELECT ManifestNo, VehicleNo, DriverName, DriverMobile, ItemCount, WT_KG, Tare_WT_KG, CONVERT(VARCHAR(10), ManifestDate, 103) AS ManifestDate
  FROM PDS_Manifest WHERE ManifestType = 'Godam' AND ReceivedDate IS NULL
    AND BlockName IN (SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo)
  ORDER BY ManifestNo;
GO

CREATE PROCEDURE sp_GetManifestReceivedByMobileNo @MobileNo AS
  SELECT ManifestNo, VehicleNo, CONVERT(VARCHAR(10), ManifestDate, 103) AS ManifestDate, CONVERT(VARCHAR(10), ReceivedDate, 103) AS ReceivedDate,
         DriverName, DriverMobile
  FROM PDS_Manifest WHERE ManifestType = 'Primary' AND ReceivedDate IS NOT NULL
    AND BlockName IN (SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo)
  ORDER BY ManifestNo;
GO

CREATE PROCEDURE sp_GetManifestReceivedGodamByMobileNo @MobileNo, @Month AS
  SELECT ManifestNo, VehicleNo, CONVERT(VARCHAR(10), ManifestDate, 103) AS ManifestDate, CONVERT(VARCHAR(10), ReceivedDate, 103) AS ReceivedDate,
         DriverName, DriverMobile
  FROM PDS_Manifest WHERE ManifestType = 'Godam' AND ReceivedDate IS NOT NULL AND Supply_Month = @Month
    AND BlockName IN (SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo)
  ORDER BY ManifestNo;
GO

-- hours since a manifest was received
CREATE PROCEDURE sp_GeTimeDifferenceManifestReceived_Primary @ManifestNo AS
  SELECT DATEDIFF(hour, ReceivedDate, GETDATE()) AS hh FROM PDS_Manifest WHERE ManifestNo = @ManifestNo AND ManifestType = 'Primary' AND ReceivedDate IS NOT NULL;
GO

CREATE PROCEDURE sp_GeTimeDifferenceManifestReceived @ManifestNo AS
  SELECT DATEDIFF(hour, ReceivedDate, GETDATE()) AS hh FROM PDS_Manifest WHERE ManifestNo = @ManifestNo AND ManifestType = 'Godam' AND ReceivedDate IS NOT NULL;
GO

-- primary manifests of a pick-up point and supply month still without a gate pass, with the block's coordinator
CREATE PROCEDURE sp_GetManifestForGatePassEntry @PickUpPoint, @Month AS
  SELECT m.ManifestNo, m.VehicleNo, CONVERT(VARCHAR(10), m.ManifestDate, 103) AS ManifestDate, m.BlockName, m.Supply_Month, m.Kit_Count,
         m.Oil_OneLtr, m.Weight, m.LoadedBy, m.DriverName, m.DriverMobile,
         (SELECT TOP 1 u.UserName FROM User_Master u JOIN User_Block b ON b.MobileNo = u.MobileNo WHERE b.BlockName = m.BlockName AND u.bstatus = 1 ORDER BY u.UserId) AS LoginName,
         (SELECT TOP 1 u.MobileNo FROM User_Master u JOIN User_Block b ON b.MobileNo = u.MobileNo WHERE b.BlockName = m.BlockName AND u.bstatus = 1 ORDER BY u.UserId) AS Mobileno
  FROM PDS_Manifest m WHERE m.ManifestType = 'Primary' AND m.GatePassDate IS NULL AND m.PickUpPoint = @PickUpPoint AND m.Supply_Month = @Month
  ORDER BY m.ManifestNo;
GO

-- one manifest, for the receiving, gate pass, expenses, GRN and short/excess screens
CREATE PROCEDURE sp_getManifestDetailsByMNo @ManifestNo AS
  SELECT ManifestNo, ManifestType, BlockName, VehicleNo, DriverName, DriverMobile, ISNULL(Kit_Count, 0) AS Kit_Count, ISNULL(Oil_OneLtr, 0) AS Oil_OneLtr,
         ISNULL(ItemCount, 0) AS ItemCount, ISNULL(WT_KG, 0) AS WT_KG, ISNULL(Tare_WT_KG, 0) AS Tare_WT_KG, ISNULL(LoadedBy, '') AS LoadedBy,
         CONVERT(VARCHAR(10), ReceivedDate, 103) AS ReceivedDate
  FROM PDS_Manifest WHERE ManifestNo = @ManifestNo;
GO

CREATE PROCEDURE sp_getAWBByManifestNo @ManifestNo AS
  SELECT AWBNO, FPSCode, FPSName, Kit_Count, Oil_Count FROM AWB_View WHERE ManifestNo = @ManifestNo ORDER BY AWBNO;
GO

CREATE PROCEDURE sp_UpdateGatePass @ManifestNo, @GatePassDate, @VehicleWT, @LoadedBy, @Remark, @Img1, @Img1Data, @Img2, @Img2Data, @Img3, @Img3Data, @MobileNo AS
  UPDATE PDS_Manifest SET GatePassDate = @GatePassDate, GP_VehicleWT = @VehicleWT, GP_LoadedBy = @LoadedBy, GP_Remark = @Remark,
         GP_Img1 = @Img1, GP_Img1Data = @Img1Data, GP_Img2 = @Img2, GP_Img2Data = @Img2Data, GP_Img3 = @Img3, GP_Img3Data = @Img3Data, GatePassBy = @MobileNo
    WHERE ManifestNo = @ManifestNo AND GatePassDate IS NULL;
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Gate pass already updated' END AS msg;
GO

-- a manifest received in the block: its AWBs are then ready for a DRS
CREATE PROCEDURE sp_UpdateManifestReceived @ManifestNo, @MobileNo, @ImgName, @ImgData AS
  IF NOT EXISTS (SELECT 1 FROM PDS_Manifest WHERE ManifestNo = @ManifestNo AND ReceivedDate IS NULL)
    SELECT 'Manifest already received' AS msg;
  ELSE BEGIN
    UPDATE PDS_Manifest SET ReceivedDate = GETDATE(), ReceivedBy = @MobileNo, ReceiveImg = @ImgName, ReceiveImgData = @ImgData WHERE ManifestNo = @ManifestNo;
    UPDATE AWB_Data SET Status = 'Received' WHERE ManifestNo = @ManifestNo AND Status = 'Dispatched';
    SELECT 'Y' AS msg;
  END
GO

CREATE PROCEDURE sp_getAllContractor AS
  SELECT BCName FROM Contractor_Master ORDER BY BCName;
GO

-- expenses of a Primary or a Godam manifest, given once
CREATE PROCEDURE sp_insertManifestExpances @ManifestNo, @Type, @Contractor, @Unloading, @Other, @Remark, @MobileNo AS
  IF EXISTS (SELECT 1 FROM Manifest_Expances WHERE ManifestNo = @ManifestNo) OR EXISTS (SELECT 1 FROM ManifestGodam_Expances WHERE ManifestNo = @ManifestNo)
    SELECT 'You have Already Submitted this manifest expenses.....' AS msg;
  ELSE IF @Type = 'Godam' BEGIN
    INSERT INTO ManifestGodam_Expances (ManifestNo, Contractor, Unloading_Exp, Other_Exp, Remark, EntryBy) VALUES (@ManifestNo, @Contractor, @Unloading, @Other, @Remark, @MobileNo);
    SELECT 'Y' AS msg;
  END
  ELSE BEGIN
    INSERT INTO Manifest_Expances (ManifestNo, Contractor, Unloading_Exp, Other_Exp, Remark, EntryBy) VALUES (@ManifestNo, @Contractor, @Unloading, @Other, @Remark, @MobileNo);
    SELECT 'Y' AS msg;
  END
GO

CREATE PROCEDURE sp_insertManifestGRN @ManifestNo, @Type, @GRNNo, @GRNDate, @Remark, @ImgName, @ImgData, @MobileNo AS
  IF EXISTS (SELECT 1 FROM Manifest_GRN WHERE ManifestNo = @ManifestNo) OR EXISTS (SELECT 1 FROM ManifestGodam_GRN WHERE ManifestNo = @ManifestNo)
    SELECT 'You have Already Submitted this manifest GRN.....' AS msg;
  ELSE IF @Type = 'Godam' BEGIN
    INSERT INTO ManifestGodam_GRN (ManifestNo, GRNNo, GRNDate, Remark, GRNImg, GRNImgData, EntryBy) VALUES (@ManifestNo, @GRNNo, @GRNDate, @Remark, @ImgName, @ImgData, @MobileNo);
    SELECT 'Y' AS msg;
  END
  ELSE BEGIN
    INSERT INTO Manifest_GRN (ManifestNo, GRNNo, GRNDate, Remark, GRNImg, GRNImgData, EntryBy) VALUES (@ManifestNo, @GRNNo, @GRNDate, @Remark, @ImgName, @ImgData, @MobileNo);
    SELECT 'Y' AS msg;
  END
GO

CREATE PROCEDURE sp_insertShortExcess @ManifestNo, @Type, @EntryType, @Kit, @Oil, @Weight, @Remark, @MobileNo AS
  INSERT INTO Manifest_ShortExcess (ManifestNo, ManifestType, EntryType, Kit_Count, Oil_OneLtr, WT_KG, Remark, EntryBy)
    VALUES (@ManifestNo, @Type, @EntryType, @Kit, @Oil, @Weight, @Remark, @MobileNo);
  SELECT 'Y' AS msg;
GO

-- the blocks of a Godam Supervisor or Block Coordinator
CREATE PROCEDURE sp_getAllBlockByGS_BC @MobileNo AS
  SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo ORDER BY BlockName;
GO

-- AWBs of the user's blocks that no DRS holds (received, or back from an NDR)
CREATE PROCEDURE sp_getAllDataforDRS @MobileNo AS
  SELECT AWBNO, District, Block, Panchayat, FPSName, FPSCode, Total_Enrollment, FPS_MobileNo FROM AWB_View
  WHERE Status IN ('Received', 'NDR Received') AND Block IN (SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo)
  ORDER BY Block, FPSCode, AWBNO;
GO

CREATE PROCEDURE sp_getAllDataforDRSByBlock @MobileNo, @Block AS
  SELECT AWBNO, District, Block, Panchayat, FPSName, FPSCode, Total_Enrollment, FPS_MobileNo FROM AWB_View
  WHERE Status IN ('Received', 'NDR Received') AND Block = @Block AND Block IN (SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo)
  ORDER BY FPSCode, AWBNO;
GO

CREATE PROCEDURE sp_getAllDataforDRSByAWBNO @MobileNo, @AWBNO AS
  SELECT AWBNO, District, Block, Panchayat, FPSName, FPSCode, Total_Enrollment, FPS_MobileNo FROM AWB_View
  WHERE Status IN ('Received', 'NDR Received') AND AWBNO = @AWBNO AND Block IN (SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo);
GO

CREATE PROCEDURE sp_insertAWBNOForDRS @AWBNO, @MobileNo AS
  IF EXISTS (SELECT 1 FROM AWB_Data WHERE AWBNO = @AWBNO AND Status IN ('Received', 'NDR Received')) BEGIN
    INSERT INTO DRS_Data (AWBNO, Mobile_No) VALUES (@AWBNO, @MobileNo);
    UPDATE AWB_Data SET Status = 'Added' WHERE AWBNO = @AWBNO;
  END
  SELECT Status AS Value FROM AWB_Data WHERE AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_getAllAWBNO_AddedinDRS @MobileNo AS
  SELECT v.AWBNO, v.District, v.Block, v.Panchayat, v.FPSName, v.FPSCode, v.Total_Enrollment, v.FPS_MobileNo
  FROM DRS_Data d JOIN AWB_View v ON v.AWBNO = d.AWBNO
  WHERE d.Mobile_No = @MobileNo AND d.DRSNO IS NULL
  ORDER BY v.Block, v.FPSCode, v.AWBNO;
GO

CREATE PROCEDURE sp_DeleteAWNNOFormDRS @AWBNO AS
  DELETE FROM DRS_Data WHERE AWBNO = @AWBNO AND DRSNO IS NULL;
  UPDATE AWB_Data SET Status = 'Received' WHERE AWBNO = @AWBNO AND Status = 'Added';
  SELECT Status AS Value FROM AWB_Data WHERE AWBNO = @AWBNO;
GO

-- delivery points and beneficiaries on the user's DRS being made
CREATE PROCEDURE sp_GetTotalCountfromDRS_Data @MobileNo AS
  SELECT COUNT(DISTINCT v.FPSCode) AS TotalFPS, SUM(v.Total_Enrollment) AS TotalPacket
  FROM DRS_Data d JOIN AWB_View v ON v.AWBNO = d.AWBNO
  WHERE d.Mobile_No = @MobileNo AND d.DRSNO IS NULL
  HAVING COUNT(*) > 0;
GO

-- vehicles of the user's blocks, and those of the open trips of a delivery associate
CREATE PROCEDURE sp_getPDSVehicleByMobile @MobileNo AS
  SELECT VehicleNo AS Vehicle_No FROM Vehicle_Master WHERE BlockName IN (SELECT BlockName FROM User_Block WHERE MobileNo = @MobileNo)
  UNION SELECT Vehicle_No FROM DRS_Master WHERE DAMobile = @MobileNo AND Status = 'Open'
  ORDER BY Vehicle_No;
GO

CREATE PROCEDURE sp_getDeliveryAssociate AS
  SELECT DAName FROM DeliveryAssociate_Master WHERE bstatus = 1 ORDER BY DAName;
GO

-- a trip for the AWBs on the user's DRS; the counts come from the DRS
CREATE PROCEDURE sp_insertDRSTrip @MobileNo, @VehicleNo, @DAName, @OpeningKM, @ImgName, @ImgData AS
  DECLARE @id INT;
  IF NOT EXISTS (SELECT 1 FROM DRS_Data WHERE Mobile_No = @MobileNo AND DRSNO IS NULL)
    SELECT 'No FPS added in DRS' AS msg, 0 AS DRSNO;
  ELSE IF EXISTS (SELECT 1 FROM DRS_Master WHERE Vehicle_No = @VehicleNo AND Status = 'Open')
    SELECT 'Vehicle already has an open trip' AS msg, 0 AS DRSNO;
  ELSE BEGIN
    INSERT INTO DRS_Master (Vehicle_No, DAName, DAMobile, FPC_Count, Packet_Count, Opening_KM, OpeningImg, OpeningImgData, CreatedBy)
      SELECT @VehicleNo, @DAName, (SELECT TOP 1 MobileNo FROM DeliveryAssociate_Master WHERE DAName = @DAName AND bstatus = 1),
             COUNT(DISTINCT v.FPSCode), SUM(v.Total_Enrollment), @OpeningKM, @ImgName, @ImgData, @MobileNo
      FROM DRS_Data d JOIN AWB_View v ON v.AWBNO = d.AWBNO WHERE d.Mobile_No = @MobileNo AND d.DRSNO IS NULL;
    SET @id = @@IDENTITY;
    UPDATE AWB_Data SET Status = 'OnTrip', DRSNO = @id WHERE AWBNO IN (SELECT AWBNO FROM DRS_Data WHERE Mobile_No = @MobileNo AND DRSNO IS NULL);
    UPDATE DRS_Data SET DRSNO = @id WHERE Mobile_No = @MobileNo AND DRSNO IS NULL;
    SELECT 'Y' AS msg, @id AS DRSNO;
  END
GO

-- open trips the user made or drives as delivery associate
CREATE PROCEDURE sp_getOpenTripbyGC_BCMobile @MobileNo AS
  SELECT DRSNO, CONVERT(VARCHAR(10), TripDate, 103) AS TripDate, Vehicle_No, FPC_Count, Packet_Count, DAName
  FROM DRS_Master WHERE Status = 'Open' AND (CreatedBy = @MobileNo OR DAMobile = @MobileNo) ORDER BY DRSNO;
GO

-- AWBs of a trip still out: not delivered, or NDRs not yet taken back
CREATE PROCEDURE sp_getDRSCloserbyDRSNO @DRSNO AS
  SELECT AWBNO, Status FROM AWB_Data WHERE DRSNO = @DRSNO AND Status IN ('OnTrip', 'NDR');
GO

CREATE PROCEDURE sp_getTripByDRSNO @DRSNO AS
  SELECT DRSNO, CONVERT(VARCHAR(10), TripDate, 103) AS TripDate, Vehicle_No, DAName, FPC_Count, Packet_Count, Opening_KM, Status
  FROM DRS_Master WHERE DRSNO = @DRSNO;
GO

CREATE PROCEDURE sp_CloseTrip @DRSNO, @ClosingKM, @Toll, @Labour, @Other, @Remark, @ImgName, @ImgData AS
  IF EXISTS (SELECT 1 FROM AWB_Data WHERE DRSNO = @DRSNO AND Status IN ('OnTrip', 'NDR'))
    SELECT 'Delivery Pending in this trip please close all pending DELIVERY/NDR..' AS msg;
  ELSE IF NOT EXISTS (SELECT 1 FROM DRS_Master WHERE DRSNO = @DRSNO AND Status = 'Open')
    SELECT 'Trip already closed' AS msg;
  ELSE IF EXISTS (SELECT 1 FROM DRS_Master WHERE DRSNO = @DRSNO AND Opening_KM > @ClosingKM)
    SELECT 'Closing KM can not be less than Opening KM' AS msg;
  ELSE BEGIN
    UPDATE DRS_Master SET Status = 'Closed', CloseDate = GETDATE(), Closing_KM = @ClosingKM, Toll_Charge = @Toll, Labour_Charge = @Labour,
           Other_Charge = @Other, Closer_Remark = @Remark, ClosingImg = @ImgName, ClosingImgData = @ImgData
      WHERE DRSNO = @DRSNO;
    SELECT 'Y' AS msg;
  END
GO

-- AWBs out for delivery on the open trips the user made or drives: FPS ones, and PACS ones
CREATE PROCEDURE sp_getAllDataforDelivery @MobileNo AS
  SELECT AWBNO, District, Block, Panchayat, FPSName, FPSCode, Total_Enrollment, FPS_MobileNo FROM AWB_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND PointType = 'FPS' AND (CreatedBy = @MobileNo OR DAMobile = @MobileNo)
  ORDER BY DRSNO, AWBNO;
GO

CREATE PROCEDURE sp_getAllDataforDeliveryByAWBNo @MobileNo, @AWBNO AS
  SELECT AWBNO, District, Block, Panchayat, FPSName, FPSCode, Total_Enrollment, FPS_MobileNo FROM AWB_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND PointType = 'FPS' AND (CreatedBy = @MobileNo OR DAMobile = @MobileNo) AND AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_getAllDataforDelivery_Pacs @MobileNo AS
  SELECT AWBNO, District, Block, Panchayat, FPSCode, Contact_Person, sAddress, FPS_MobileNo FROM AWB_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND PointType = 'PACS' AND (CreatedBy = @MobileNo OR DAMobile = @MobileNo)
  ORDER BY DRSNO, AWBNO;
GO

CREATE PROCEDURE sp_getAllDataforDelivery_PacsByAWBNo @MobileNo, @AWBNO AS
  SELECT AWBNO, District, Block, Panchayat, FPSCode, Contact_Person, sAddress, FPS_MobileNo FROM AWB_View
  WHERE Status = 'OnTrip' AND TripStatus = 'Open' AND PointType = 'PACS' AND (CreatedBy = @MobileNo OR DAMobile = @MobileNo) AND AWBNO = @AWBNO;
GO

-- one AWB out for delivery, for the delivery screen
CREATE PROCEDURE sp_getAWBForDelivery @AWBNO AS
  SELECT AWBNO, FPSCode, FPSName, PointType, FPS_MobileNo, Kit_Count, Oil_Count, Vehicle_No, Status FROM AWB_View WHERE AWBNO = @AWBNO;
GO

-- delivered, or not delivered (an NDR) with its reason
CREATE PROCEDURE sp_UpdateFPSDelivery @AWBNO, @Status, @Reason, @DeliveryDate, @VehicleNo, @Remark, @Img1, @Img1Data, @Img2, @Img2Data, @Img3, @Img3Data, @MobileNo AS
  UPDATE AWB_Data SET Status = @Status, NDRReason = @Reason, DeliveredDate = @DeliveryDate, DeliveryVehicle = @VehicleNo, DeliveryRemark = @Remark,
         DeliveryImg = @Img1, DeliveryImgData = @Img1Data, PODImg = @Img2, PODImgData = @Img2Data, OtherImg = @Img3, OtherImgData = @Img3Data, DeliveredBy = @MobileNo
    WHERE AWBNO = @AWBNO AND Status = 'OnTrip';
  SELECT CASE WHEN @@ROWCOUNT > 0 THEN 'Y' ELSE 'Delivery already updated' END AS msg;
GO

-- NDRs of the trips the user made, to be taken back in the block
CREATE PROCEDURE sp_getAllNDRGC_BCMobile @MobileNo AS
  SELECT AWBNO AS ChallanNo, District, Block, Panchayat, FPSName, Total_Enrollment, FPS_MobileNo FROM AWB_View
  WHERE Status = 'NDR' AND CreatedBy = @MobileNo ORDER BY DRSNO, AWBNO;
GO

CREATE PROCEDURE sp_getAllNDRGC_BCMobileByAWBNO @MobileNo, @AWBNO AS
  SELECT AWBNO AS ChallanNo, District, Block, Panchayat, FPSName, Total_Enrollment, FPS_MobileNo FROM AWB_View
  WHERE Status = 'NDR' AND CreatedBy = @MobileNo AND AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_Update_NDR_Received @AWBNO, @MobileNo AS
  UPDATE AWB_Data SET Status = 'NDR Received', NDRDate = GETDATE(), NDRBy = @MobileNo WHERE AWBNO = @AWBNO AND Status = 'NDR';
  SELECT Status AS Value FROM AWB_Data WHERE AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_Update_NDR_NotReceived @AWBNO, @MobileNo AS
  UPDATE AWB_Data SET Status = 'NDR Not Received', NDRDate = GETDATE(), NDRBy = @MobileNo WHERE AWBNO = @AWBNO AND Status = 'NDR';
  SELECT Status AS Value FROM AWB_Data WHERE AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_insertOtherExpenses @MobileNo, @Type, @Amount, @ExpenseDate, @Remark, @ImgName, @ImgData AS
  INSERT INTO Other_Expenses (MobileNo, ExpenseType, Amount, ExpenseDate, Remark, BillImg, BillImgData)
    VALUES (@MobileNo, @Type, @Amount, @ExpenseDate, @Remark, @ImgName, @ImgData);
  SELECT 'Y' AS msg;
GO

CREATE PROCEDURE sp_getOtherExpensesByMobile @MobileNo AS
  SELECT CONVERT(VARCHAR(11), ExpenseDate, 106) AS ExpenseDate, ExpenseType, Amount, Remark FROM Other_Expenses WHERE MobileNo = @MobileNo ORDER BY nid DESC;
GO
-- <<< the PDS module
