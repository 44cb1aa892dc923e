-- Napkins_Delivery: see README.md of this folder for the form. Seed rows are made-up.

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

-- >>> napkin delivery (lm1_*): manifests from the suppliers to the block coordinators
-- (BCMobile), their gate pass, receipt, GRN, short/excess and expenses; the delivery points (AWBs)
-- put on a DRS, the trips that carry them, their delivery, NDR and challan audit.
INSERT INTO User_Master (UserName, MobileNo, User_Type, bstatus) VALUES ('Kiran Meena', '9876500021', 'Block Coordinator', 1);

CREATE TABLE Manifest (
  ManifestNo NVARCHAR(20) PRIMARY KEY,
  ManifestDate DATETIME,
  Client_Name NVARCHAR(20),
  Supplier NVARCHAR(100),
  Phase NVARCHAR(20),
  Manifest_Block NVARCHAR(50),
  VehicleNo NVARCHAR(20),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  Box INT,
  TotalPkt INT,
  Loose INT,
  BCMobile NVARCHAR(15),
  GatePassDate DATETIME,
  GatePassBy NVARCHAR(15),
  LoadedBy NVARCHAR(100),
  VehicleWeight NVARCHAR(20),
  GatePassRemark NVARCHAR(200),
  GatePassImage1 NVARCHAR(100),
  GatePassImage2 NVARCHAR(100),
  GatePassImage3 NVARCHAR(100),
  ReceivedDate DATETIME,
  ReceivedBy NVARCHAR(15),
  ReceivedImage NVARCHAR(100)
);
INSERT INTO Manifest (ManifestNo, ManifestDate, Client_Name, Supplier, Phase, Manifest_Block, VehicleNo, DriverName, DriverMobile, Box, TotalPkt, Loose, BCMobile, GatePassDate, GatePassBy, ReceivedDate, ReceivedBy)
  VALUES ('LMF1000', '2024-06-01 09:00:00', 'RMSCL', 'Md Hygine Pvt Ltd', 'Phase 6', 'Sanganer', 'RJ14GA1111', 'Mahesh Saini', '9829000010', 10, 400, 0, '9000000001', '2024-06-01 10:00:00', '9000000001', DATEADD(DAY, -3, GETDATE()), '9000000001');
INSERT INTO Manifest (ManifestNo, ManifestDate, Client_Name, Supplier, Phase, Manifest_Block, VehicleNo, DriverName, DriverMobile, Box, TotalPkt, Loose, BCMobile, GatePassDate, GatePassBy, ReceivedDate, ReceivedBy)
  VALUES ('LMF1001', '2024-06-03 09:00:00', 'RMSCL', 'Md Hygine Pvt Ltd', 'Phase 6', 'Sanganer', 'RJ14GA1234', 'Ramesh Yadav', '9829000011', 12, 480, 6, '9000000001', '2024-06-03 10:30:00', '9000000001', DATEADD(HOUR, -2, GETDATE()), '9000000001');
INSERT INTO Manifest (ManifestNo, ManifestDate, Client_Name, Supplier, Phase, Manifest_Block, VehicleNo, DriverName, DriverMobile, Box, TotalPkt, Loose, BCMobile, GatePassDate, GatePassBy)
  VALUES ('LMF1002', '2024-06-04 09:00:00', 'RCDF', 'Jaipur', 'Phase 6', 'Sanganer', 'RJ14GB5678', 'Suresh Kumar', '9829000012', 8, 320, 4, '9000000001', '2024-06-04 11:00:00', '9000000001');
INSERT INTO Manifest (ManifestNo, ManifestDate, Client_Name, Supplier, Phase, Manifest_Block, VehicleNo, DriverName, DriverMobile, Box, TotalPkt, Loose, BCMobile, GatePassDate, GatePassBy)
  VALUES ('LMF1003', '2024-06-05 09:00:00', 'RMSCL', 'Uniclan Hygience Pvt Ltd', 'Phase 5', 'Bassi', 'RJ14GC9012', 'Mohan Lal', '9829000013', 5, 200, 0, '9000000001', '2024-06-05 12:00:00', '9000000001');
INSERT INTO Manifest (ManifestNo, ManifestDate, Client_Name, Supplier, Phase, Manifest_Block, VehicleNo, DriverName, DriverMobile, Box, TotalPkt, Loose, BCMobile)
  VALUES ('LMF1004', '2024-06-06 09:00:00', 'RCDF', 'Ajmer', 'Phase 6', 'Kishangarh', 'RJ01GD3456', 'Gopal Singh', '9829000014', 6, 240, 2, '9876500021');
INSERT INTO Manifest (ManifestNo, ManifestDate, Client_Name, Supplier, Phase, Manifest_Block, VehicleNo, DriverName, DriverMobile, Box, TotalPkt, Loose, BCMobile)
  VALUES ('LMF1005', '2024-06-06 10:00:00', 'RCDF', 'Jaipur', 'Phase 6', 'Sanganer', 'RJ14GE7890', 'Hari Ram', '9829000015', 9, 360, 0, '9000000001');
INSERT INTO Manifest (ManifestNo, ManifestDate, Client_Name, Supplier, Phase, Manifest_Block, VehicleNo, DriverName, DriverMobile, Box, TotalPkt, Loose, BCMobile)
  VALUES ('LMF1006', '2024-06-07 09:00:00', 'RMSCL', 'Md Hygine Pvt Ltd', 'Phase 6', 'Bassi', 'RJ14GF2345', 'Prakash Jat', '9829000016', 7, 280, 3, '9000000001');

CREATE TABLE Manifest_Expances (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  Godam_Exp DECIMAL(10,2),
  Unloading_Exp DECIMAL(10,2),
  Other_Exp DECIMAL(10,2),
  Remark NVARCHAR(200),
  Miller_Kata NVARCHAR(20),
  Rec_Kata_Parchi NVARCHAR(20),
  Image1 NVARCHAR(100),
  Image2 NVARCHAR(100),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Manifest_Expances (ManifestNo, Godam_Exp, Unloading_Exp, Other_Exp, Remark, EntryBy) VALUES ('LMF1000', 0, 300, 50, 'Unloaded at block store', '9000000001');

CREATE TABLE Manifest_GRN (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  Unloading_Status NVARCHAR(30),
  Received_Pkt INT,
  GRN_Image NVARCHAR(100),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Manifest_GRN (ManifestNo, Unloading_Status, Received_Pkt, EntryBy) VALUES ('LMF1000', 'Complete', 400, '9000000001');

CREATE TABLE Manifest_ShortExcess (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  Entry_Type NVARCHAR(20),
  Box INT,
  Packets INT,
  Remark NVARCHAR(200),
  EntryBy NVARCHAR(15),
  EntryDate DATETIME DEFAULT GETDATE()
);

-- delivery points (one AWB each) of the manifests; AddedBy: on the DRS being made by that BC;
-- Status Pending / Delivered / NDR; NDR_Status Received / NotReceived; ChallanStatus of the audit
CREATE TABLE DRS_Data (
  SrNo INT IDENTITY(1,1) PRIMARY KEY,
  AWBNO NVARCHAR(20) UNIQUE,
  ManifestNo NVARCHAR(20),
  Client_Name NVARCHAR(20),
  Phase NVARCHAR(20),
  District_Name NVARCHAR(50),
  Block_Name NVARCHAR(50),
  Panchayat NVARCHAR(50),
  SchoolCode NVARCHAR(20),
  School_AWC_Name NVARCHAR(100),
  MobileNo NVARCHAR(15),
  Benficiary_Count INT,
  Packets_Count INT,
  Pieces_Count INT,
  Total_Box INT,
  Loose_Packets INT,
  challan NVARCHAR(30),
  BCMobile NVARCHAR(15),
  AddedBy NVARCHAR(15),
  DRSNO NVARCHAR(20),
  Status NVARCHAR(20) DEFAULT 'Pending',
  NDR_Status NVARCHAR(20),
  NDR_Date DATETIME,
  Delivery_Date DATETIME,
  Delivery_Remark NVARCHAR(200),
  Delivery_Image1 NVARCHAR(100),
  Delivery_Image2 NVARCHAR(100),
  Delivery_Image3 NVARCHAR(100),
  UpdatedBy NVARCHAR(15),
  ChallanStatus NVARCHAR(20),
  ChallanAuditDate DATETIME,
  ChallanAuditRemark NVARCHAR(200)
);
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, DRSNO, Status, Delivery_Date)
  VALUES ('LM100001', 'LMF1000', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Muhana', 'S1001', 'GGSS Muhana', '9414000001', 80, 80, 640, 2, 0, 'CH-1001', '9000000001', 'DRS1', 'Delivered', '2024-06-02 12:00:00');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, DRSNO, Status)
  VALUES ('LM100002', 'LMF1000', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Muhana', 'S1002', 'GUPS Ramsinghpura', '9414000002', 60, 60, 480, 1, 20, 'CH-1002', '9000000001', 'DRS1', 'Pending');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, DRSNO, Status, NDR_Date)
  VALUES ('LM100003', 'LMF1000', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Goner', 'S1003', 'AWC Goner 2', '9414000003', 40, 40, 320, 1, 0, 'CH-1003', '9000000001', 'DRS1', 'NDR', '2024-06-02 15:00:00');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, DRSNO, Status, Delivery_Date)
  VALUES ('LM100004', 'LMF1000', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Goner', 'S1004', 'GSSS Goner', '9414000004', 120, 120, 960, 3, 0, 'CH-1004', '9000000001', 'DRS2', 'Delivered', '2024-06-02 13:00:00');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, DRSNO, Status, Delivery_Date, ChallanStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('LM100005', 'LMF1000', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Muhana', 'S1005', 'GUPS Dadiya', '9414000005', 100, 100, 800, 2, 20, 'CH-1005', '9000000001', 'DRS2', 'Delivered', '2024-06-02 14:00:00', 'Rejected', '2024-06-05 10:00:00', 'Stamp missing on challan');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, DRSNO)
  VALUES ('LM100006', 'LMF1000', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Bhankrota', 'S1006', 'GUPS Bhankrota', '9414000006', 50, 50, 400, 1, 10, 'CH-1006', '9000000001', 'DRS3');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, DRSNO)
  VALUES ('LM100007', 'LMF1000', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Bhankrota', 'S1007', 'AWC Bhankrota 3', '9414000007', 30, 30, 240, 0, 30, 'CH-1007', '9000000001', 'DRS3');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, DRSNO, Status, NDR_Date)
  VALUES ('LM100008', 'LMF1000', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Bhankrota', 'S1008', 'GPS Bhankrota Kalan', '9414000008', 25, 25, 200, 0, 25, 'CH-1008', '9000000001', 'DRS3', 'NDR', '2024-06-03 16:00:00');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, Status, Delivery_Date, ChallanStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('LM099901', 'LMF0999', 'RCDF', 'Phase 5', 'Jaipur', 'Bassi', 'Bassi', 'S1201', 'GSSS Bassi', '9414000021', 90, 90, 720, 2, 10, 'CH-0901', '9000000001', 'Delivered', '2024-05-20 12:00:00', 'Rejected', '2024-05-25 10:00:00', 'Challan photo not readable');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, Status, Delivery_Date, ChallanStatus, ChallanAuditDate, ChallanAuditRemark)
  VALUES ('LM099902', 'LMF0999', 'RCDF', 'Phase 5', 'Jaipur', 'Bassi', 'Tunga', 'S1202', 'AWC Tunga 1', '9414000022', 30, 30, 240, 1, 0, 'CH-0902', '9000000001', 'Delivered', '2024-05-20 13:00:00', 'Approved', '2024-05-25 10:00:00', 'OK');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile)
  VALUES ('LM100101', 'LMF1001', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Muhana', 'S1011', 'GUPS Muhana Mandi', '9414000011', 150, 150, 1200, 3, 30, 'CH-1011', '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile)
  VALUES ('LM100102', 'LMF1001', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Sanganer', 'S1012', 'GSSS Sanganer', '9414000012', 200, 200, 1600, 5, 0, 'CH-1012', '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile, AddedBy)
  VALUES ('LM100103', 'LMF1001', 'RMSCL', 'Phase 6', 'Jaipur', 'Sanganer', 'Pratap Nagar', 'S1013', 'AWC Pratap Nagar 4', '9414000013', 130, 130, 1040, 4, 6, 'CH-1013', '9000000001', '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile)
  VALUES ('LM100201', 'LMF1002', 'RCDF', 'Phase 6', 'Jaipur', 'Sanganer', 'Muhana', 'S1021', 'GUPS Kheri', '9414000031', 180, 180, 1440, 4, 20, 'CH-1021', '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile)
  VALUES ('LM100202', 'LMF1002', 'RCDF', 'Phase 6', 'Jaipur', 'Sanganer', 'Goner', 'S1022', 'AWC Goner 5', '9414000032', 140, 140, 1120, 4, 0, 'CH-1022', '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile)
  VALUES ('LM100301', 'LMF1003', 'RMSCL', 'Phase 5', 'Jaipur', 'Bassi', 'Bassi', 'S1031', 'GUPS Bassi Kalan', '9414000041', 200, 200, 1600, 5, 0, 'CH-1031', '9000000001');
INSERT INTO DRS_Data (AWBNO, ManifestNo, Client_Name, Phase, District_Name, Block_Name, Panchayat, SchoolCode, School_AWC_Name, MobileNo, Benficiary_Count, Packets_Count, Pieces_Count, Total_Box, Loose_Packets, challan, BCMobile)
  VALUES ('LM100401', 'LMF1004', 'RCDF', 'Phase 6', 'Ajmer', 'Kishangarh', 'Arain', 'S1041', 'GSSS Arain', '9414000051', 240, 240, 1920, 6, 2, 'CH-1041', '9876500021');

-- trips (DRS): the delivery points whose DRSNO is the trip's go out on it
CREATE TABLE DRS_Trip (
  TripId INT IDENTITY(1,1) PRIMARY KEY,
  DRSNO NVARCHAR(20),
  TripDate DATETIME DEFAULT GETDATE(),
  BCMobile NVARCHAR(15),
  Vehicle_No NVARCHAR(20),
  DriverName NVARCHAR(100),
  DriverMobile NVARCHAR(15),
  Trip_Type NVARCHAR(30),
  Vehicle_Trans NVARCHAR(30),
  Vehicle_Type NVARCHAR(30),
  Owner_Name NVARCHAR(100),
  Owner_Mobile NVARCHAR(15),
  Owner_PAN NVARCHAR(20),
  Field_Up_Charge DECIMAL(10,2),
  Opening_KM INT,
  Opening_Image NVARCHAR(100),
  Sch_Count INT,
  Ben_Count INT,
  Packet_Count INT,
  Pieces_Count INT,
  Total_Box INT,
  Loose_Packets INT,
  Closing_KM INT,
  Toll_Charge DECIMAL(10,2),
  Labour_Charge DECIMAL(10,2),
  Other_Exp DECIMAL(10,2),
  Closer_Remark NVARCHAR(200),
  Closing_Image NVARCHAR(100),
  Closing_Date DATETIME,
  Status NVARCHAR(10) DEFAULT 'Open'
);
INSERT INTO DRS_Trip (DRSNO, TripDate, BCMobile, Vehicle_No, DriverName, DriverMobile, Trip_Type, Vehicle_Trans, Vehicle_Type, Opening_KM, Sch_Count, Ben_Count, Packet_Count, Pieces_Count, Total_Box, Loose_Packets)
  VALUES ('DRS1', '2024-06-02 08:00:00', '9000000001', 'RJ14CA2001', 'Bhanwar Lal', '9829100001', 'Single Block', 'Own', 'Pickup', 12050, 3, 180, 180, 1440, 4, 20);
INSERT INTO DRS_Trip (DRSNO, TripDate, BCMobile, Vehicle_No, DriverName, DriverMobile, Trip_Type, Vehicle_Trans, Vehicle_Type, Opening_KM, Sch_Count, Ben_Count, Packet_Count, Pieces_Count, Total_Box, Loose_Packets)
  VALUES ('DRS2', '2024-06-02 09:00:00', '9000000001', 'RJ14CB3002', 'Jagdish Prasad', '9829100002', 'Single Block', 'Hired', 'Tempo', 48210, 2, 220, 220, 1760, 5, 20);
INSERT INTO DRS_Trip (DRSNO, TripDate, BCMobile, Vehicle_No, DriverName, DriverMobile, Trip_Type, Vehicle_Trans, Vehicle_Type, Opening_KM, Sch_Count, Ben_Count, Packet_Count, Pieces_Count, Total_Box, Loose_Packets)
  VALUES ('DRS3', '2024-06-03 08:30:00', '9000000001', 'RJ14CA2001', 'Bhanwar Lal', '9829100001', 'Single Block', 'Own', 'Pickup', 12140, 3, 105, 105, 840, 1, 65);
GO

-- manifests on their way to the block coordinator: gate pass given, not yet received
CREATE PROCEDURE sp_GetManifestForReceivingbyBlock @Mobile AS
  SELECT m.ManifestNo, m.VehicleNo, m.DriverName, m.DriverMobile,
         CONCAT((SELECT COUNT(*) FROM DRS_Data d WHERE d.ManifestNo = m.ManifestNo), ' points / ', m.TotalPkt, ' Pkt') AS ItemCount,
         CONVERT(VARCHAR(11), m.ManifestDate, 106) AS ManifestDate
    FROM Manifest m
    WHERE m.BCMobile = @Mobile AND m.GatePassDate IS NOT NULL AND m.ReceivedDate IS NULL
    ORDER BY m.ManifestDate;
GO

CREATE PROCEDURE sp_getVehicleDispatchDetailsByMNo @ManifestNo AS
  SELECT m.ManifestNo, m.VehicleNo, m.DriverName, m.DriverMobile, m.Manifest_Block, m.Client_Name, m.Supplier, m.Phase,
         m.Box, m.TotalPkt, m.Loose, CONVERT(VARCHAR(11), m.ManifestDate, 106) AS ManifestDate,
         (SELECT COUNT(*) FROM DRS_Data d WHERE d.ManifestNo = m.ManifestNo) AS SchoolCount
    FROM Manifest m WHERE m.ManifestNo = @ManifestNo;
GO

-- the delivery points a manifest carries
CREATE PROCEDURE sp_getManifestItemsByMNo @ManifestNo AS
  SELECT AWBNO, School_AWC_Name, Packets_Count FROM DRS_Data WHERE ManifestNo = @ManifestNo ORDER BY AWBNO;
GO

CREATE PROCEDURE sp_UpdateManifestReceived @ManifestNo, @Mobile, @Image AS
  UPDATE Manifest SET ReceivedDate = GETDATE(), ReceivedBy = @Mobile, ReceivedImage = @Image
    WHERE ManifestNo = @ManifestNo AND BCMobile = @Mobile AND ReceivedDate IS NULL;
  SELECT ManifestNo, ReceivedDate FROM Manifest WHERE ManifestNo = @ManifestNo;
GO

CREATE PROCEDURE sp_GetManifestForReceivedbyUserMobile @Mobile AS
  SELECT ManifestNo, VehicleNo, CONVERT(VARCHAR(11), ManifestDate, 106) AS ManifestDate,
         CONVERT(VARCHAR(20), ReceivedDate, 100) AS ReceivedDate, DriverName, DriverMobile
    FROM Manifest WHERE BCMobile = @Mobile AND ReceivedDate IS NOT NULL
    ORDER BY ReceivedDate DESC;
GO

-- hours since the manifest was received
CREATE PROCEDURE sp_GeTimeDifferenceManifestReceived @ManifestNo AS
  SELECT DATEDIFF(HOUR, ReceivedDate, GETDATE()) AS hh FROM Manifest WHERE ManifestNo = @ManifestNo AND ReceivedDate IS NOT NULL;
GO

CREATE PROCEDURE sp_insertManifestExpances @ManifestNo, @Godam, @Unloading, @Other, @Remark, @Mobile, @MillerKata, @RecKataParchi, @Image1, @Image2 AS
  INSERT INTO Manifest_Expances (ManifestNo, Godam_Exp, Unloading_Exp, Other_Exp, Remark, Miller_Kata, Rec_Kata_Parchi, Image1, Image2, EntryBy)
    VALUES (@ManifestNo, @Godam, @Unloading, @Other, @Remark, @MillerKata, @RecKataParchi, @Image1, @Image2, @Mobile);
  SELECT @@IDENTITY AS nid;
GO

CREATE PROCEDURE sp_insertShortExcessEntry @ManifestNo, @EntryType, @Box, @Packets, @Remark, @Mobile AS
  INSERT INTO Manifest_ShortExcess (ManifestNo, Entry_Type, Box, Packets, Remark, EntryBy)
    VALUES (@ManifestNo, @EntryType, @Box, @Packets, @Remark, @Mobile);
  SELECT @@IDENTITY AS nid;
GO

CREATE PROCEDURE sp_insertManifestGRN @ManifestNo, @Status, @ReceivedPkt, @Image, @Mobile AS
  INSERT INTO Manifest_GRN (ManifestNo, Unloading_Status, Received_Pkt, GRN_Image, EntryBy)
    VALUES (@ManifestNo, @Status, @ReceivedPkt, @Image, @Mobile);
  SELECT @@IDENTITY AS nid;
GO

-- manifests of a client waiting for their gate pass, for an active user of the module
CREATE PROCEDURE sp_GetManifestForGatePassEntry @Client, @Mobile AS
  SELECT m.ManifestNo, m.VehicleNo, CONVERT(VARCHAR(11), m.ManifestDate, 106) AS ManifestDate, m.Manifest_Block, REPLACE(m.Phase, 'Phase ', '') AS Phase,
         m.Box, m.TotalPkt, m.Client_Name, m.Loose, m.DriverName, m.DriverMobile, u.UserName AS LoginName, m.BCMobile AS Mobileno
    FROM Manifest m LEFT JOIN User_Master u ON u.MobileNo = m.BCMobile
    WHERE m.Client_Name = @Client AND m.GatePassDate IS NULL
      AND EXISTS (SELECT 1 FROM User_Master WHERE MobileNo = @Mobile AND bstatus = 1)
    ORDER BY m.ManifestNo;
GO

CREATE PROCEDURE sp_GetManifestForGatePassEntry_Supplier @Client, @Supplier, @Mobile AS
  SELECT m.ManifestNo, m.VehicleNo, CONVERT(VARCHAR(11), m.ManifestDate, 106) AS ManifestDate, m.Manifest_Block, REPLACE(m.Phase, 'Phase ', '') AS Phase,
         m.Box, m.TotalPkt, m.Client_Name, m.Loose, m.DriverName, m.DriverMobile, u.UserName AS LoginName, m.BCMobile AS Mobileno
    FROM Manifest m LEFT JOIN User_Master u ON u.MobileNo = m.BCMobile
    WHERE m.Client_Name = @Client AND m.Supplier = @Supplier AND m.GatePassDate IS NULL
      AND EXISTS (SELECT 1 FROM User_Master WHERE MobileNo = @Mobile AND bstatus = 1)
    ORDER BY m.ManifestNo;
GO

-- the gate pass of a manifest: the vehicle leaves the supplier
CREATE PROCEDURE sp_insertGatePassEntry @ManifestNo, @Mobile, @GatePassDate = NULL, @LoadedBy = NULL, @VehicleWt = NULL, @Remark = NULL,
    @Image1 = NULL, @Image2 = NULL, @Image3 = NULL AS
  UPDATE Manifest SET GatePassDate = ISNULL(@GatePassDate, GETDATE()), GatePassBy = @Mobile, LoadedBy = @LoadedBy,
      VehicleWeight = @VehicleWt, GatePassRemark = @Remark, GatePassImage1 = @Image1, GatePassImage2 = @Image2, GatePassImage3 = @Image3
    WHERE ManifestNo = @ManifestNo AND GatePassDate IS NULL;
  SELECT ManifestNo, GatePassDate FROM Manifest WHERE ManifestNo = @ManifestNo;
GO

-- delivery points of received manifests that the block coordinator can put on a DRS
CREATE PROCEDURE sp_getAllDataforDRS @Mobile, @Client, @Phase AS
  SELECT d.AWBNO, d.District_Name, d.Block_Name, d.Panchayat, d.School_AWC_Name, d.Benficiary_Count, d.Packets_Count, d.Pieces_Count,
         d.challan, d.Total_Box, d.MobileNo, d.Client_Name
    FROM DRS_Data d JOIN Manifest m ON m.ManifestNo = d.ManifestNo
    WHERE d.BCMobile = @Mobile AND d.Client_Name = @Client AND d.Phase = @Phase AND m.ReceivedDate IS NOT NULL
      AND d.Status = 'Pending' AND d.DRSNO IS NULL AND d.AddedBy IS NULL
    ORDER BY d.AWBNO;
GO

CREATE PROCEDURE sp_getAllDataforDRS_ByAWBNO @Mobile, @AWBNO AS
  SELECT d.AWBNO, d.District_Name, d.Block_Name, d.Panchayat, d.School_AWC_Name, d.Benficiary_Count, d.Packets_Count, d.Pieces_Count,
         d.challan, d.Total_Box, d.MobileNo, d.Client_Name
    FROM DRS_Data d JOIN Manifest m ON m.ManifestNo = d.ManifestNo
    WHERE d.BCMobile = @Mobile AND d.AWBNO = @AWBNO AND m.ReceivedDate IS NOT NULL
      AND d.Status = 'Pending' AND d.DRSNO IS NULL AND d.AddedBy IS NULL;
GO

CREATE PROCEDURE sp_insertAWBNOForDRS @AWBNO, @Mobile AS
  UPDATE DRS_Data SET AddedBy = @Mobile WHERE AWBNO = @AWBNO AND DRSNO IS NULL AND AddedBy IS NULL;
  SELECT AWBNO, AddedBy FROM DRS_Data WHERE AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_getAllAWBNO_AddedforDRS @Mobile AS
  SELECT AWBNO, District_Name, Block_Name, Panchayat, School_AWC_Name, Benficiary_Count, Packets_Count, Pieces_Count,
         challan, Total_Box, MobileNo
    FROM DRS_Data WHERE AddedBy = @Mobile AND DRSNO IS NULL ORDER BY AWBNO;
GO

CREATE PROCEDURE sp_DeleteAWNNOFormDRS @AWBNO AS
  UPDATE DRS_Data SET AddedBy = NULL WHERE AWBNO = @AWBNO AND DRSNO IS NULL;
  SELECT AWBNO, AddedBy FROM DRS_Data WHERE AWBNO = @AWBNO;
GO

-- what the DRS being made holds
CREATE PROCEDURE sp_GetTotalCountfromDRS_Data @Mobile AS
  SELECT COUNT(*) AS TotalSchool, ISNULL(SUM(Benficiary_Count), 0) AS TotalPacket
    FROM DRS_Data WHERE AddedBy = @Mobile AND DRSNO IS NULL;
GO

-- a trip for the delivery points on the block coordinator's DRS; the trip's totals come from them
CREATE PROCEDURE sp_insertDRSTrip @Mobile, @VehicleNo, @DriverName, @DriverMobile, @TripType, @VehicleTrans, @VehicleType,
    @OwnerName, @OwnerMobile, @OwnerPAN, @FieldUpCharge, @OpeningKM, @Image AS
  DECLARE @id int;
  DECLARE @no nvarchar(20);
  INSERT INTO DRS_Trip (BCMobile, Vehicle_No, DriverName, DriverMobile, Trip_Type, Vehicle_Trans, Vehicle_Type, Owner_Name, Owner_Mobile,
      Owner_PAN, Field_Up_Charge, Opening_KM, Opening_Image)
    VALUES (@Mobile, @VehicleNo, @DriverName, @DriverMobile, @TripType, @VehicleTrans, @VehicleType, @OwnerName, @OwnerMobile,
      @OwnerPAN, @FieldUpCharge, @OpeningKM, @Image);
  SET @id = @@IDENTITY;
  SET @no = CONCAT('DRS', @id);
  UPDATE DRS_Data SET DRSNO = @no WHERE AddedBy = @Mobile AND DRSNO IS NULL;
  UPDATE DRS_Trip SET DRSNO = @no,
      Sch_Count = (SELECT COUNT(*) FROM DRS_Data WHERE DRSNO = @no),
      Ben_Count = (SELECT SUM(Benficiary_Count) FROM DRS_Data WHERE DRSNO = @no),
      Packet_Count = (SELECT SUM(Packets_Count) FROM DRS_Data WHERE DRSNO = @no),
      Pieces_Count = (SELECT SUM(Pieces_Count) FROM DRS_Data WHERE DRSNO = @no),
      Total_Box = (SELECT SUM(Total_Box) FROM DRS_Data WHERE DRSNO = @no),
      Loose_Packets = (SELECT SUM(Loose_Packets) FROM DRS_Data WHERE DRSNO = @no)
    WHERE TripId = @id;
  SELECT DRSNO FROM DRS_Trip WHERE TripId = @id;
GO

CREATE PROCEDURE sp_getOpenTripbyBCMobile @Mobile AS
  SELECT DRSNO, CONVERT(VARCHAR(11), TripDate, 106) AS TripDate, Vehicle_No, Sch_Count, Ben_Count, Packet_Count, Pieces_Count,
         Total_Box, Loose_Packets, Opening_KM
    FROM DRS_Trip WHERE BCMobile = @Mobile AND Status = 'Open' ORDER BY TripId;
GO

-- delivery points of a trip still pending, or NDR not yet taken back
CREATE PROCEDURE sp_getDRSCloserbyDRSNO @DRSNO AS
  SELECT AWBNO, Status FROM DRS_Data WHERE DRSNO = @DRSNO AND (Status = 'Pending' OR (Status = 'NDR' AND NDR_Status IS NULL));
GO

CREATE PROCEDURE sp_getTripDetailsByDRSNo @DRSNO AS
  SELECT DRSNO, CONVERT(VARCHAR(11), TripDate, 106) AS TripDate, Vehicle_No, Sch_Count, Packet_Count, Opening_KM, Status
    FROM DRS_Trip WHERE DRSNO = @DRSNO;
GO

CREATE PROCEDURE sp_UpdateTripClose @DRSNO, @ClosingKM, @TollCharge, @LabourCharge, @OtherExp, @Remark, @Image, @Mobile AS
  UPDATE DRS_Trip SET Closing_KM = @ClosingKM, Toll_Charge = @TollCharge, Labour_Charge = @LabourCharge, Other_Exp = @OtherExp,
      Closer_Remark = @Remark, Closing_Image = @Image, Closing_Date = GETDATE(), Status = 'Closed'
    WHERE DRSNO = @DRSNO AND BCMobile = @Mobile AND Status = 'Open';
  SELECT DRSNO, Status FROM DRS_Trip WHERE DRSNO = @DRSNO;
GO

-- delivery points out on the block coordinator's open trips
CREATE PROCEDURE sp_getAllPendingDeliveryBCMobile @Mobile AS
  SELECT d.AWBNO, d.District_Name, d.Block_Name, d.Panchayat, d.School_AWC_Name, d.Benficiary_Count, d.Packets_Count, d.Pieces_Count,
         d.Total_Box, d.Loose_Packets, d.MobileNo
    FROM DRS_Data d JOIN DRS_Trip t ON t.DRSNO = d.DRSNO
    WHERE t.BCMobile = @Mobile AND t.Status = 'Open' AND d.Status = 'Pending' ORDER BY d.AWBNO;
GO

CREATE PROCEDURE sp_getAllPendingDeliveybyAWBNO @Mobile, @AWBNO AS
  SELECT d.AWBNO, d.District_Name, d.Block_Name, d.Panchayat, d.School_AWC_Name, d.Benficiary_Count, d.Packets_Count, d.Pieces_Count,
         d.Total_Box, d.Loose_Packets, d.MobileNo
    FROM DRS_Data d JOIN DRS_Trip t ON t.DRSNO = d.DRSNO
    WHERE t.BCMobile = @Mobile AND t.Status = 'Open' AND d.Status = 'Pending' AND d.AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_getDeliveryDetailsByAWBNO @AWBNO AS
  SELECT AWBNO, DRSNO, School_AWC_Name, Panchayat, Block_Name, Benficiary_Count, Packets_Count, challan, Status
    FROM DRS_Data WHERE AWBNO = @AWBNO;
GO

-- a delivery point delivered (its challan to be audited) or not delivered (NDR)
CREATE PROCEDURE sp_UpdateDeliveryStatus @AWBNO, @Status, @DeliveryDate, @Remark, @Image1, @Image2, @Image3, @Mobile AS
  UPDATE DRS_Data SET Status = @Status, Delivery_Remark = @Remark, Delivery_Image1 = @Image1, Delivery_Image2 = @Image2,
      Delivery_Image3 = @Image3, UpdatedBy = @Mobile,
      Delivery_Date = CASE WHEN @Status = 'Delivered' THEN CAST(@DeliveryDate AS DATETIME) END,
      NDR_Date = CASE WHEN @Status = 'NDR' THEN CAST(@DeliveryDate AS DATETIME) END, NDR_Status = NULL
    WHERE AWBNO = @AWBNO AND Status = 'Pending';
  SELECT AWBNO, Status FROM DRS_Data WHERE AWBNO = @AWBNO;
GO

-- NDR packets the block coordinator has to take back
CREATE PROCEDURE sp_getAllNDRBCMobile @Mobile AS
  SELECT AWBNO, District_Name, Block_Name, Panchayat, School_AWC_Name, Benficiary_Count, Packets_Count, Pieces_Count,
         Total_Box, Loose_Packets, MobileNo
    FROM DRS_Data WHERE BCMobile = @Mobile AND Status = 'NDR' AND NDR_Status IS NULL ORDER BY AWBNO;
GO

CREATE PROCEDURE sp_getAllNDRBCMobile_srcCode @Mobile, @Code AS
  SELECT AWBNO, District_Name, Block_Name, Panchayat, School_AWC_Name, Benficiary_Count, Packets_Count, Pieces_Count,
         Total_Box, Loose_Packets, MobileNo
    FROM DRS_Data WHERE BCMobile = @Mobile AND Status = 'NDR' AND NDR_Status IS NULL AND (AWBNO = @Code OR SchoolCode = @Code);
GO

-- packets taken back: the delivery point can go on a new DRS
CREATE PROCEDURE sp_Update_NDR_Received @AWBNO, @Mobile AS
  UPDATE DRS_Data SET NDR_Status = 'Received', Status = 'Pending', DRSNO = NULL, AddedBy = NULL, UpdatedBy = @Mobile
    WHERE AWBNO = @AWBNO AND Status = 'NDR' AND NDR_Status IS NULL;
  SELECT AWBNO, Status FROM DRS_Data WHERE AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_Update_NDR_NotReceived @AWBNO, @Mobile AS
  UPDATE DRS_Data SET NDR_Status = 'NotReceived', UpdatedBy = @Mobile
    WHERE AWBNO = @AWBNO AND Status = 'NDR' AND NDR_Status IS NULL;
  SELECT AWBNO, NDR_Status FROM DRS_Data WHERE AWBNO = @AWBNO;
GO

CREATE PROCEDURE sp_getAllBlock AS
  SELECT DISTINCT Block_Name AS BlockName FROM DRS_Data ORDER BY BlockName;
GO

CREATE PROCEDURE sp_GetRejectedchallanByBlock @Block AS
  SELECT d.SrNo, d.SchoolCode, d.AWBNO, u.UserName AS BCName, d.BCMobile, CONVERT(VARCHAR(11), d.Delivery_Date, 106) AS Delivery_Date,
         CONVERT(VARCHAR(11), d.ChallanAuditDate, 106) AS ChallanAuditDate, d.School_AWC_Name, d.ChallanAuditRemark
    FROM DRS_Data d LEFT JOIN User_Master u ON u.MobileNo = d.BCMobile
    WHERE d.Block_Name = @Block AND d.ChallanStatus = 'Rejected' ORDER BY d.SrNo;
GO

CREATE PROCEDURE sp_GetRejectedchallanBySchoolcode @Code AS
  SELECT d.SrNo, d.SchoolCode, d.AWBNO, u.UserName AS BCName, d.BCMobile, CONVERT(VARCHAR(11), d.Delivery_Date, 106) AS Delivery_Date,
         CONVERT(VARCHAR(11), d.ChallanAuditDate, 106) AS ChallanAuditDate, d.School_AWC_Name, d.ChallanAuditRemark
    FROM DRS_Data d LEFT JOIN User_Master u ON u.MobileNo = d.BCMobile
    WHERE d.SchoolCode = @Code AND d.ChallanStatus = 'Rejected';
GO

-- new challan photos of a rejected delivery go back to the audit
CREATE PROCEDURE sp_ResubmitChallanImage @AWBNO, @Image1, @Image2, @Image3, @Mobile AS
  UPDATE DRS_Data SET ChallanStatus = 'Resubmitted', Delivery_Image1 = @Image1, Delivery_Image2 = @Image2, Delivery_Image3 = @Image3,
      UpdatedBy = @Mobile
    WHERE AWBNO = @AWBNO AND ChallanStatus = 'Rejected';
  SELECT AWBNO, ChallanStatus FROM DRS_Data WHERE AWBNO = @AWBNO;
GO
-- <<< napkin delivery
