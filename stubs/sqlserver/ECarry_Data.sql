-- ECarry_Data (ConnectionClass1): the E-Carry courier. See README.md of this folder for the form.
-- Seed rows are made-up.

-- >>> employee menu, payout and pending POD
GO
-- employees who may book E-Carry consignments, with their branch (ShowMenu's booking tile)
CREATE TABLE CSO_Booking_User (
  UserId INT IDENTITY(1,1) PRIMARY KEY,
  EmpId NVARCHAR(20),
  UserName NVARCHAR(100),
  BranchId INT,
  BranchName NVARCHAR(100),
  Active BIT DEFAULT 1
);
INSERT INTO CSO_Booking_User (EmpId, UserName, BranchId, BranchName) VALUES ('EMP101', 'Sunil Verma', 11, 'JAIPUR HUB');
INSERT INTO CSO_Booking_User (EmpId, UserName, BranchId, BranchName, Active) VALUES ('EMP102', 'Pooja Jain', 12, 'AJMER HUB', 0);

-- consignments handed to an employee for delivery: the POD photo after delivery, the payout per consignment
CREATE TABLE Emp_Delivery_Consignment (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  AWNNo NVARCHAR(20),
  BookingDate NVARCHAR(20),
  ConsignorName NVARCHAR(100),
  ConsignorCode NVARCHAR(20),
  ConsigneeName NVARCHAR(100),
  ConsigneeMobileno NVARCHAR(15),
  LocationName NVARCHAR(100),
  Pincode NVARCHAR(10),
  ProductName NVARCHAR(100),
  BranchName NVARCHAR(100),
  NoOfPacket INT,
  Weight DECIMAL(10,2),
  DeliveryBoy NVARCHAR(20),
  AssignDate DATETIME,
  DeliveryStatus NVARCHAR(20),
  DeliveryDate DATETIME,
  PODImage NVARCHAR(100),
  PODUploadDate DATETIME,
  PayoutRate DECIMAL(10,2)
);
INSERT INTO Emp_Delivery_Consignment (AWNNo, BookingDate, ConsignorName, ConsignorCode, ConsigneeName, ConsigneeMobileno, LocationName, Pincode,
    ProductName, BranchName, NoOfPacket, Weight, DeliveryBoy, AssignDate, DeliveryStatus, DeliveryDate, PODImage, PayoutRate)
  VALUES ('EC10001', '02/05/2024', 'Herbal Life Care', 'HERBAL', 'Kamla Devi', '9876511001', 'MALVIYA NAGAR', '302017',
    'Herbal Kit', 'JAIPUR HUB', 1, 1.5, 'EMP101', '2024-05-03 09:00:00', 'Delivered', '2024-05-03 14:10:00', NULL, 25);
INSERT INTO Emp_Delivery_Consignment (AWNNo, BookingDate, ConsignorName, ConsignorCode, ConsigneeName, ConsigneeMobileno, LocationName, Pincode,
    ProductName, BranchName, NoOfPacket, Weight, DeliveryBoy, AssignDate, DeliveryStatus, DeliveryDate, PODImage, PayoutRate)
  VALUES ('EC10002', '04/05/2024', 'Shree Books', 'SHREE', 'Arjun Singh', '9876511002', 'VAISHALI NAGAR', '302021',
    'Books', 'JAIPUR HUB', 2, 3.0, 'EMP101', '2024-05-06 09:00:00', 'Delivered', '2024-05-06 12:40:00', NULL, 30);
INSERT INTO Emp_Delivery_Consignment (AWNNo, BookingDate, ConsignorName, ConsignorCode, ConsigneeName, ConsigneeMobileno, LocationName, Pincode,
    ProductName, BranchName, NoOfPacket, Weight, DeliveryBoy, AssignDate, DeliveryStatus, DeliveryDate, PODImage, PODUploadDate, PayoutRate)
  VALUES ('EC10003', '05/05/2024', 'Shree Books', 'SHREE', 'Neha Gupta', '9876511003', 'MANSAROVAR', '302020',
    'Books', 'JAIPUR HUB', 1, 0.8, 'EMP101', '2024-05-07 09:00:00', 'Delivered', '2024-05-07 11:05:00', 'pod_ec10003.png', '2024-05-07 11:20:00', 20);
INSERT INTO Emp_Delivery_Consignment (AWNNo, BookingDate, ConsignorName, ConsignorCode, ConsigneeName, ConsigneeMobileno, LocationName, Pincode,
    ProductName, BranchName, NoOfPacket, Weight, DeliveryBoy, AssignDate, DeliveryStatus, PayoutRate)
  VALUES ('EC10004', '06/05/2024', 'Herbal Life Care', 'HERBAL', 'Ramesh Meena', '9876511004', 'SANGANER', '302029',
    'Herbal Kit', 'JAIPUR HUB', 1, 1.5, 'EMP101', '2024-05-08 09:00:00', 'Out For Delivery', 25);
INSERT INTO Emp_Delivery_Consignment (AWNNo, BookingDate, ConsignorName, ConsignorCode, ConsigneeName, ConsigneeMobileno, LocationName, Pincode,
    ProductName, BranchName, NoOfPacket, Weight, DeliveryBoy, AssignDate, DeliveryStatus, DeliveryDate, PayoutRate)
  VALUES ('EC20001', '03/05/2024', 'Shree Books', 'SHREE', 'Farhan Ali', '9876512001', 'AJMER CITY', '305001',
    'Books', 'AJMER HUB', 1, 1.0, 'EMP102', '2024-05-04 09:00:00', 'Delivered', '2024-05-04 16:00:00', 18);
GO

-- BranchId and UserId of an employee who may book
CREATE PROCEDURE sp_UserLogin_CSO_Booking @EmpId AS
  SELECT UserId, BranchId, UserName, BranchName FROM CSO_Booking_User WHERE EmpId = @EmpId AND Active = 1;
GO

-- the employee's delivered consignments whose POD photo is not uploaded yet
CREATE PROCEDURE GetUnUplodedPOD_CSOAPP @EmpId AS
  SELECT AWNNo, BookingDate, ConsignorName, ConsignorCode, ConsigneeName, LocationName, Pincode, ProductName, BranchName, NoOfPacket, Weight
    FROM Emp_Delivery_Consignment
    WHERE DeliveryBoy = @EmpId AND DeliveryStatus = 'Delivered' AND isnull(PODImage, '') = ''
    ORDER BY DeliveryDate;
GO

-- the POD photo of a delivered consignment of the employee; Uploaded: 1, or 0 when none waits for it
CREATE PROCEDURE UpdatePODImage_CSOAPP @AWNNo, @PODImage, @EmpId AS
  UPDATE Emp_Delivery_Consignment SET PODImage = @PODImage, PODUploadDate = GETDATE()
    WHERE AWNNo = @AWNNo AND DeliveryBoy = @EmpId AND DeliveryStatus = 'Delivered' AND isnull(PODImage, '') = '';
  SELECT @@ROWCOUNT AS Uploaded;
GO

-- payout of the consignments handed to the employee between two days: a delivered one with its POD is payable
CREATE PROCEDURE getMyPayout_CSOAPP @FromDate, @ToDate, @EmpId AS
  SELECT COUNT(*) AS TotalShipment,
      isnull(SUM(CASE WHEN DeliveryStatus = 'Delivered' THEN 1 ELSE 0 END), 0) AS Delivered,
      isnull(SUM(CASE WHEN DeliveryStatus = 'Delivered' THEN 0 ELSE 1 END), 0) AS Pending,
      isnull(SUM(PayoutRate), 0) AS TotalAmount,
      isnull(SUM(CASE WHEN DeliveryStatus = 'Delivered' AND isnull(PODImage, '') <> '' THEN PayoutRate ELSE 0 END), 0) AS PayableAmount,
      isnull(SUM(CASE WHEN DeliveryStatus = 'Delivered' AND isnull(PODImage, '') <> '' THEN 0 ELSE PayoutRate END), 0) AS NonPayable
    FROM Emp_Delivery_Consignment
    WHERE DeliveryBoy = @EmpId AND AssignDate >= CONVERT(DATETIME, NULLIF(@FromDate, ''))
      AND AssignDate < DATEADD(day, 1, CONVERT(DATETIME, NULLIF(@ToDate, '')));
GO
-- <<< employee menu, payout and pending POD

-- >>> bookings, manifests, tracking, complaints, pickups; run sheets, deliveries, POD, NDR
GO
-- branches (hubs) of the courier; the ids CSO_Booking_User gives a booking user
CREATE TABLE ECarry_Branch (
  BranchId INT PRIMARY KEY,
  BranchName NVARCHAR(100),
  City NVARCHAR(50)
);
INSERT INTO ECarry_Branch VALUES (11, 'JAIPUR HUB', 'Jaipur');
INSERT INTO ECarry_Branch VALUES (12, 'AJMER HUB', 'Ajmer');
INSERT INTO ECarry_Branch VALUES (13, 'KOTA HUB', 'Kota');

-- the branch of each partner or employee of CSO_Data (emp_id)
CREATE TABLE ECarry_Staff (
  EmpId NVARCHAR(20) PRIMARY KEY,
  EmpName NVARCHAR(100),
  BranchId INT
);
INSERT INTO ECarry_Staff VALUES ('EMP101', 'Sunil Verma', 11);
INSERT INTO ECarry_Staff VALUES ('EMP102', 'Pooja Jain', 12);
INSERT INTO ECarry_Staff VALUES ('EMP104', 'Demo Owner', 11);

-- senders; a merchant sees the bookings of the consignor with its mobile number
CREATE TABLE ECarry_Consignor (
  ConsignorId INT PRIMARY KEY,
  ConsignorCode NVARCHAR(20),
  ConsignorName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  BranchId INT
);
INSERT INTO ECarry_Consignor VALUES (1, 'DEMO', 'Demo Outlet', '9000000001', 11);
INSERT INTO ECarry_Consignor VALUES (2, 'HERBAL', 'Herbal Care Pvt Ltd', '9876500031', 11);
INSERT INTO ECarry_Consignor VALUES (3, 'EBAZAAR', 'eBazaar Rajasthan', '9876500032', 11);
INSERT INTO ECarry_Consignor VALUES (4, 'RAVI', 'Ravi Mobile Point', '9876500002', 12);
INSERT INTO ECarry_Consignor VALUES (5, 'KOTAKIT', 'Kota Kitchenware', '9876500033', 13);

-- delivery boys of a branch, known by their mobile number
CREATE TABLE ECarry_DeliveryBoy (
  DeliveryBoyId NVARCHAR(20) PRIMARY KEY,
  Name NVARCHAR(100),
  MobileNo NVARCHAR(15),
  BranchId INT
);
INSERT INTO ECarry_DeliveryBoy VALUES ('DB01', 'Sunil Verma', '9876500011', 11);
INSERT INTO ECarry_DeliveryBoy VALUES ('DB02', 'Ramesh Meena', '9876500021', 11);
INSERT INTO ECarry_DeliveryBoy VALUES ('DB03', 'Demo Owner', '9000000001', 11);
INSERT INTO ECarry_DeliveryBoy VALUES ('DB04', 'Kavita Rao', '9876500022', 12);

-- a bag of packets sent from one branch to another
CREATE TABLE ECarry_Manifest (
  DispatchPacketId INT PRIMARY KEY,
  ManifestNo NVARCHAR(20),
  SenderBranchId INT,
  ReceiverBranchId INT,
  ManifestDate DATETIME,
  ReceivedBy NVARCHAR(20),
  ReceivedRemark NVARCHAR(200),
  ReceivedDate DATETIME
);
INSERT INTO ECarry_Manifest (DispatchPacketId, ManifestNo, SenderBranchId, ReceiverBranchId, ManifestDate)
  VALUES (501, 'MF-501', 12, 11, DATEADD(DAY, -2, GETDATE()));
INSERT INTO ECarry_Manifest (DispatchPacketId, ManifestNo, SenderBranchId, ReceiverBranchId, ManifestDate)
  VALUES (502, 'MF-502', 13, 11, DATEADD(DAY, -1, GETDATE()));
INSERT INTO ECarry_Manifest (DispatchPacketId, ManifestNo, SenderBranchId, ReceiverBranchId, ManifestDate)
  VALUES (503, 'MF-503', 11, 12, DATEADD(DAY, -1, GETDATE()));

-- a booked shipment (AWB / POD number). Status: Booked, In Transit (on a manifest), Received (at
-- the delivery branch), Out For Delivery (on a run sheet), NDR, Delivered
CREATE TABLE ECarry_Booking (
  AWNNo NVARCHAR(20) PRIMARY KEY,
  BookingDate DATETIME DEFAULT GETDATE(),
  ConsignorId INT,
  ConsigneeName NVARCHAR(100),
  ConsigneeMobileNo NVARCHAR(15),
  CAlternateNo NVARCHAR(15),
  ConsigneeAddress NVARCHAR(200),
  LocationName NVARCHAR(100),
  Pincode NVARCHAR(10),
  LocationCategory NVARCHAR(20) DEFAULT 'Urban',
  ProductName NVARCHAR(50) DEFAULT 'Document',
  PacketType NVARCHAR(20) DEFAULT 'Parcel',
  Mode NVARCHAR(20) DEFAULT 'Surface',
  NoOfPacket INT DEFAULT 1,
  Weight DECIMAL(10,2),
  BookingWeight DECIMAL(10,2),
  BranchId INT,
  DeliveryBranchId INT,
  UserId NVARCHAR(20),
  UserName NVARCHAR(100),
  DeliveryCode NVARCHAR(10) DEFAULT 'NA',
  RefNo NVARCHAR(30),
  BookingPOD VARCHAR(MAX),
  DispatchPacketId INT,
  ScanDate DATETIME,
  ReceivedBy NVARCHAR(20),
  RunSheetId INT,
  DeliveryBoyId NVARCHAR(20),
  Status NVARCHAR(30) DEFAULT 'Booked',
  DeliveredTo NVARCHAR(100),
  Relation NVARCHAR(30),
  ReceiverPhone NVARCHAR(15),
  DeliveryDate DATETIME,
  DeliveryRemark NVARCHAR(200),
  PODImage VARCHAR(MAX),
  NDRReason NVARCHAR(100),
  RTOReasonName NVARCHAR(100),
  UpdatedBy NVARCHAR(20)
);
-- booked at Jaipur by the demo outlet, not yet sent
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName)
  VALUES ('EC100001', DATEADD(DAY, -1, GETDATE()), 1, 'Rohit Jain', '9876511001', '12 Station Road', 'Ajmer City', '305001', 'Document', 1, 0.50, 0.50, 11, 12, '1', 'Sunil Verma');
-- sent from Jaipur to Ajmer
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, DispatchPacketId, Status)
  VALUES ('EC100002', DATEADD(DAY, -2, GETDATE()), 1, 'Kiran Joshi', '9876511002', '4 Vaishali Nagar', 'Vaishali Nagar', '305004', 'Garments', 2, 3.00, 2.50, 11, 12, '1', 'Sunil Verma', 503, 'In Transit');
-- on their way to Jaipur
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, DispatchPacketId, Status)
  VALUES ('EC100011', DATEADD(DAY, -3, GETDATE()), 4, 'Neha Gupta', '9876511011', '7 MI Road', 'MI Road', '302001', 'Mobile Accessories', 1, 1.20, 1.00, 12, 11, '2', 'Pooja Jain', 501, 'In Transit');
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, DispatchPacketId, Status)
  VALUES ('EC100012', DATEADD(DAY, -3, GETDATE()), 4, 'Arjun Singh', '9876511012', '22 Malviya Nagar', 'Malviya Nagar', '302017', 'Document', 3, 2.00, 2.00, 12, 11, '2', 'Pooja Jain', 501, 'In Transit');
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, DispatchPacketId, Status)
  VALUES ('EC100013', DATEADD(DAY, -2, GETDATE()), 5, 'Sapna Yadav', '9876511013', '3 Raja Park', 'Raja Park', '302004', 'Kitchenware', 1, 4.50, 4.00, 13, 11, '3', 'Kota Counter', 502, 'In Transit');
-- received at Jaipur, waiting for a run sheet
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, DispatchPacketId, ScanDate, Status)
  VALUES ('EC100021', DATEADD(DAY, -4, GETDATE()), 2, 'Manoj Sharma', '9876511021', '15 C-Scheme', 'C-Scheme', '302001', 'Herbal Products', 2, 1.80, 1.50, 11, 11, '1', 'Sunil Verma', NULL, DATEADD(DAY, -1, GETDATE()), 'Received');
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, DispatchPacketId, ScanDate, Status)
  VALUES ('EC100022', DATEADD(DAY, -4, GETDATE()), 4, 'Priya Mehta', '9876511022', '9 Bani Park', 'Bani Park', '302016', 'Mobile Accessories', 1, 0.80, 0.80, 12, 11, '2', 'Pooja Jain', NULL, DATEADD(DAY, -1, GETDATE()), 'Received');
-- out for delivery in Jaipur
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, CAlternateNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, ScanDate, RunSheetId, DeliveryBoyId, Status)
  VALUES ('EC100031', DATEADD(DAY, -5, GETDATE()), 2, 'Vikas Agarwal', '9876511031', '9876511039', '44 Tonk Road', 'Tonk Road', '302015', 'Herbal Products', 1, 1.00, 1.00, 11, 11, '1', 'Sunil Verma', DATEADD(DAY, -2, GETDATE()), 1, 'DB01', 'Out For Delivery');
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, ScanDate, RunSheetId, DeliveryBoyId, Status, DeliveryCode)
  VALUES ('EC100032', DATEADD(DAY, -5, GETDATE()), 4, 'Sneha Kapoor', '9876511032', '8 Mansarovar', 'Mansarovar', '302020', 'Mobile Phone', 1, 0.60, 0.50, 12, 11, '2', 'Pooja Jain', DATEADD(DAY, -2, GETDATE()), 1, 'DB01', 'Out For Delivery', 'OTP');
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, ScanDate, RunSheetId, DeliveryBoyId, Status)
  VALUES ('EC100033', DATEADD(DAY, -5, GETDATE()), 5, 'Deepak Saini', '9876511033', '61 Jhotwara', 'Jhotwara', '302012', 'Kitchenware', 2, 5.00, 5.00, 13, 11, '3', 'Kota Counter', DATEADD(DAY, -2, GETDATE()), 2, 'DB03', 'Out For Delivery');
-- not delivered at the last attempt
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, ScanDate, RunSheetId, DeliveryBoyId, Status, NDRReason)
  VALUES ('EC100041', DATEADD(DAY, -6, GETDATE()), 1, 'Alok Verma', '9876511041', '2 Sodala', 'Sodala', '302006', 'Document', 1, 0.30, 0.30, 11, 11, '1', 'Sunil Verma', DATEADD(DAY, -3, GETDATE()), 1, 'DB01', 'NDR', 'CONSIGNEE NOT AVAILABLE');
-- delivered
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, ScanDate, RunSheetId, DeliveryBoyId, Status, DeliveredTo, Relation, DeliveryDate)
  VALUES ('EC100051', DATEADD(DAY, -7, GETDATE()), 1, 'Anita Sharma', '9876511051', '5 Civil Lines', 'Civil Lines', '302006', 'Gift Item', 1, 1.10, 1.00, 11, 11, '1', 'Sunil Verma', DATEADD(DAY, -6, GETDATE()), 4, 'DB02', 'Delivered', 'Anita Sharma', 'Self', DATEADD(DAY, -5, GETDATE()));
-- eBazaar orders at Jaipur (RefNo: the eBazaar order id)
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, ScanDate, Status, RefNo)
  VALUES ('EC100061', DATEADD(DAY, -3, GETDATE()), 3, 'Suresh Kumawat', '9876511061', '10 Sanganer', 'Sanganer', '302029', 'Handicraft', 1, 2.20, 2.00, 11, 11, '1', 'Sunil Verma', DATEADD(DAY, -1, GETDATE()), 'Received', '70011');
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, ScanDate, Status, RefNo, RunSheetId, DeliveryBoyId)
  VALUES ('EC100062', DATEADD(DAY, -3, GETDATE()), 3, 'Lata Bairwa', '9876511062', '18 Jagatpura', 'Jagatpura', '302017', 'Handloom', 1, 1.40, 1.50, 11, 11, '1', 'Sunil Verma', DATEADD(DAY, -1, GETDATE()), 'Out For Delivery', '70012', 3, 'DB02');
-- at Ajmer
INSERT INTO ECarry_Booking (AWNNo, BookingDate, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, ProductName, NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, ScanDate, Status)
  VALUES ('EC100071', DATEADD(DAY, -3, GETDATE()), 1, 'Farhan Khan', '9876511071', '3 Dargah Bazar', 'Dargah Bazar', '305001', 'Document', 1, 0.40, 0.40, 11, 12, '1', 'Sunil Verma', DATEADD(DAY, -1, GETDATE()), 'Received');

CREATE TABLE ECarry_ComplaintType (
  TypeId INT PRIMARY KEY,
  TypeName NVARCHAR(60)
);
INSERT INTO ECarry_ComplaintType VALUES (1, 'Packet not received');
INSERT INTO ECarry_ComplaintType VALUES (2, 'Wrong Delivery');
INSERT INTO ECarry_ComplaintType VALUES (3, 'Short Delivery');
INSERT INTO ECarry_ComplaintType VALUES (4, 'Misbehave');
INSERT INTO ECarry_ComplaintType VALUES (5, 'Mis Routed');
INSERT INTO ECarry_ComplaintType VALUES (6, 'Wrong Location');
INSERT INTO ECarry_ComplaintType VALUES (7, 'Wrong Weight');
INSERT INTO ECarry_ComplaintType VALUES (8, 'Extra Delivery Charges request');

-- complaints on a shipment; SourceId 2: the CSO app
CREATE TABLE ECarry_Complaint (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  TypeId INT,
  SourceId INT,
  AWNNo NVARCHAR(20),
  RegisterBy NVARCHAR(100),
  MobileNo NVARCHAR(15),
  Remark NVARCHAR(300),
  ConsignorId INT,
  UserId NVARCHAR(20),
  Status NVARCHAR(20) DEFAULT 'Open',
  ComplaintDate DATETIME DEFAULT GETDATE()
);
INSERT INTO ECarry_Complaint (TypeId, SourceId, AWNNo, RegisterBy, MobileNo, Remark, ConsignorId, ComplaintDate)
  VALUES (1, 1, 'EC100041', 'Alok Verma', '9876511041', 'Waiting since a week', 1, DATEADD(DAY, -1, GETDATE()));
INSERT INTO ECarry_Complaint (TypeId, SourceId, AWNNo, RegisterBy, MobileNo, Remark, ConsignorId, Status, ComplaintDate)
  VALUES (7, 2, 'EC100051', 'Demo Owner', '9000000001', 'Charged for 2 kg', 1, 'Closed', DATEADD(DAY, -4, GETDATE()));
INSERT INTO ECarry_Complaint (TypeId, SourceId, AWNNo, RegisterBy, MobileNo, Remark, ConsignorId, Status)
  VALUES (2, 2, 'EC100071', 'Demo Owner', '9000000001', 'Sent to the wrong shop', 1, 'Open');

-- reverse pickups asked for by consignors: a packet to fetch from the sender and book
CREATE TABLE ECarry_PickupRequest (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ConsignorId INT,
  SenderName NVARCHAR(100),
  SenderAddress NVARCHAR(200),
  SenderBranchId INT,
  ReceiverName NVARCHAR(100),
  ReceiverAddress NVARCHAR(200),
  DeliveryBranchId INT,
  ProductName NVARCHAR(50),
  RefNo NVARCHAR(30),
  PacketQty INT,
  BookingWeight DECIMAL(10,2),
  RequestUser NVARCHAR(100),
  RequestDate DATETIME DEFAULT GETDATE(),
  Remark NVARCHAR(200),
  Status NVARCHAR(20) DEFAULT 'Pending',
  ActionBy NVARCHAR(20),
  ActionRemark NVARCHAR(200),
  ActionDate DATETIME,
  AWNNo NVARCHAR(20)
);
INSERT INTO ECarry_PickupRequest (ConsignorId, SenderName, SenderAddress, SenderBranchId, ReceiverName, ReceiverAddress, DeliveryBranchId, ProductName, RefNo, PacketQty, BookingWeight, RequestUser, RequestDate, Remark)
  VALUES (2, 'Kamla Devi', '21 Shastri Nagar, Jaipur', 11, 'Herbal Care Pvt Ltd', 'Industrial Area, Kota', 13, 'Herbal Products', 'RET-3001', 1, 1.00, 'Herbal Care Desk', DATEADD(DAY, -1, GETDATE()), 'Damaged seal');
INSERT INTO ECarry_PickupRequest (ConsignorId, SenderName, SenderAddress, SenderBranchId, ReceiverName, ReceiverAddress, DeliveryBranchId, ProductName, RefNo, PacketQty, BookingWeight, RequestUser, Remark)
  VALUES (3, 'Gopal Saini', '5 Amer Road, Jaipur', 11, 'eBazaar Rajasthan', 'Ajmer Road Warehouse, Ajmer', 12, 'Handloom', 'RET-3002', 2, 2.50, 'eBazaar Returns', 'Wrong size');
INSERT INTO ECarry_PickupRequest (ConsignorId, SenderName, SenderAddress, SenderBranchId, ReceiverName, ReceiverAddress, DeliveryBranchId, ProductName, RefNo, PacketQty, BookingWeight, RequestUser, Remark)
  VALUES (4, 'Ritu Bansal', '11 Pushkar Road, Ajmer', 12, 'Ravi Mobile Point', 'Naya Bazar, Ajmer', 12, 'Mobile Accessories', 'RET-3003', 1, 0.50, 'Ravi Kumar', 'Not working');
GO

-- the bookings of the consignor whose mobile number is given (a merchant)
CREATE PROCEDURE AppBookingReport @MobileNo AS
  SELECT b.AWNNo, CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, c.ConsignorName, b.ConsigneeName,
      b.ProductName, r.BranchName, b.UserName, b.NoOfPacket, b.Weight
    FROM ECarry_Booking b JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId
      JOIN ECarry_Branch r ON r.BranchId = b.BranchId
    WHERE c.MobileNo = @MobileNo ORDER BY b.BookingDate DESC;
GO

-- one shipment, from its booking to its delivery
CREATE PROCEDURE AppBookingReportbyAWBNO @AWNNo AS
  SELECT b.AWNNo, CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, CONVERT(VARCHAR(8), b.BookingDate, 108) AS BookingTime,
      c.ConsignorName, b.PacketType AS [Packet Type], b.LocationName, b.NoOfPacket, b.Weight, b.BookingWeight,
      isnull(d.Name, '') AS DeliveryBoy, b.Status, isnull(b.DeliveredTo, '') AS DeliveredTo,
      isnull(CONVERT(VARCHAR(11), b.DeliveryDate, 106), '') AS DeliveryDate, isnull(b.RTOReasonName, '') AS RTOReasonName,
      b.ConsigneeName, isnull(b.CAlternateNo, '') AS CAlternateNo, b.ConsigneeMobileNo AS ConsgineeMobileNo, b.ConsigneeAddress,
      r.BranchName AS [DCC/Branch], isnull(CONVERT(VARCHAR(11), b.ScanDate, 106), '') AS [Scan Date]
    FROM ECarry_Booking b JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId
      JOIN ECarry_Branch r ON r.BranchId = b.DeliveryBranchId
      LEFT JOIN ECarry_DeliveryBoy d ON d.DeliveryBoyId = b.DeliveryBoyId
    WHERE b.AWNNo = @AWNNo;
GO

-- manifests bound for the employee's branch that still hold packets not received
CREATE PROCEDURE GetMenifestDetailForReceiving @EmpId AS
  SELECT ROW_NUMBER() OVER (ORDER BY m.ManifestDate) AS Sno, m.DispatchPacketId, m.ManifestNo, r.BranchName AS SenderBranch,
      CONVERT(VARCHAR(11), m.ManifestDate, 106) AS ManifestDate,
      (SELECT COUNT(*) FROM ECarry_Booking k WHERE k.DispatchPacketId = m.DispatchPacketId AND k.Status = 'In Transit') AS PacketCount
    FROM ECarry_Manifest m JOIN ECarry_Branch r ON r.BranchId = m.SenderBranchId
      JOIN ECarry_Staff s ON s.BranchId = m.ReceiverBranchId
    WHERE s.EmpId = @EmpId
      AND EXISTS (SELECT 1 FROM ECarry_Booking k WHERE k.DispatchPacketId = m.DispatchPacketId AND k.Status = 'In Transit')
    ORDER BY m.ManifestDate;
GO

-- the bag of a manifest received, with a remark
CREATE PROCEDURE UpdateAppManifestReceiving @Login, @ManifestNo, @Remark AS
  UPDATE ECarry_Manifest SET ReceivedBy = @Login, ReceivedRemark = @Remark, ReceivedDate = GETDATE() WHERE ManifestNo = @ManifestNo;
  SELECT @@ROWCOUNT AS [Value];
GO

-- the packets of a manifest not received yet
CREATE PROCEDURE GetUreceivedAWNNoByMenifestId @DispatchPacketId AS
  SELECT ROW_NUMBER() OVER (ORDER BY AWNNo) AS SNo, AWNNo, BookingWeight, NoOfPacket AS NoOfpacket
    FROM ECarry_Booking WHERE DispatchPacketId = @DispatchPacketId AND Status = 'In Transit' ORDER BY AWNNo;
GO

-- one packet received at the branch
CREATE PROCEDURE UpdatePODReceivingbyAPP @EmpId, @AWNNo AS
  UPDATE ECarry_Booking SET Status = 'Received', ScanDate = GETDATE(), ReceivedBy = @EmpId
    WHERE AWNNo = @AWNNo AND Status = 'In Transit';
  SELECT @@ROWCOUNT AS [Value];
GO

CREATE PROCEDURE getAWBDetailForComplaint_App @AWNNo AS
  SELECT c.ConsignorName, b.ConsigneeName, r.BranchName AS Destination, CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate,
      b.LocationName, b.ConsigneeMobileNo AS MobileNo, b.ConsigneeAddress AS CAddress,
      isnull(CONVERT(VARCHAR(11), b.DeliveryDate, 106), '') AS RcDate, isnull(b.DeliveredTo, '') AS RcName,
      isnull(b.Relation, '') AS RelationName, b.ConsignorId AS consignorid
    FROM ECarry_Booking b JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId
      JOIN ECarry_Branch r ON r.BranchId = b.DeliveryBranchId
    WHERE b.AWNNo = @AWNNo;
GO

-- a complaint; EMsg 'No' when it is added, 'Yes' when the shipment has an open one already
CREATE PROCEDURE ComplaintAdd_App @TypeId, @SourceId, @AWNNo, @RegisterBy, @MobileNo, @Remark, @ConsignorId, @UserId AS
  IF EXISTS (SELECT 1 FROM ECarry_Complaint WHERE AWNNo = @AWNNo AND Status = 'Open')
    SELECT 'Yes' AS EMsg;
  ELSE BEGIN
    INSERT INTO ECarry_Complaint (TypeId, SourceId, AWNNo, RegisterBy, MobileNo, Remark, ConsignorId, UserId)
      VALUES (@TypeId, @SourceId, @AWNNo, @RegisterBy, @MobileNo, @Remark, @ConsignorId, @UserId);
    SELECT 'No' AS EMsg;
  END
GO

-- open complaints on the shipments the employee's branch delivers
CREATE PROCEDURE GetOpenComplaints_CSOAPP @EmpId AS
  SELECT b.AWNNo, c.ConsignorName, CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, t.TypeName AS ComplaintType,
      b.ProductName AS Product, b.LocationCategory, CONVERT(VARCHAR(11), p.ComplaintDate, 106) AS ComplaintDate,
      b.LocationName, b.Mode, p.Status, b.ConsigneeName, p.RegisterBy,
      CASE WHEN p.SourceId = 2 THEN 'CSO App' ELSE 'Call Centre' END AS SourceOfComplaint
    FROM ECarry_Complaint p JOIN ECarry_Booking b ON b.AWNNo = p.AWNNo
      JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId
      JOIN ECarry_ComplaintType t ON t.TypeId = p.TypeId
      JOIN ECarry_Staff s ON s.BranchId = b.DeliveryBranchId
    WHERE s.EmpId = @EmpId AND p.Status = 'Open' ORDER BY p.ComplaintDate DESC;
GO

-- reverse pickups to fetch from the employee's branch, pending or on hold
CREATE PROCEDURE GetPendingReversePickup_CSOAPP @EmpId AS
  SELECT p.nid, c.ConsignorName, p.SenderName, p.SenderAddress, sb.BranchName AS SenderBranch, p.ReceiverName, p.ReceiverAddress,
      db.BranchName AS DeliveryBranch, p.ProductName, p.RefNo, p.PacketQty, p.BookingWeight, p.RequestUser,
      CONVERT(VARCHAR(11), p.RequestDate, 106) AS RequestDate,
      CASE WHEN p.Status = 'Hold' THEN 'On hold: ' + p.ActionRemark ELSE p.Remark END AS Remark
    FROM ECarry_PickupRequest p JOIN ECarry_Consignor c ON c.ConsignorId = p.ConsignorId
      JOIN ECarry_Branch sb ON sb.BranchId = p.SenderBranchId JOIN ECarry_Branch db ON db.BranchId = p.DeliveryBranchId
      JOIN ECarry_Staff s ON s.BranchId = p.SenderBranchId
    WHERE s.EmpId = @EmpId AND p.Status IN ('Pending', 'Hold') ORDER BY p.RequestDate;
GO

-- a reverse pickup booked under the POD number given (Book), cancelled or put on hold
CREATE PROCEDURE UpdateReversePickup_CSOAPP @nid, @Action, @AWNNo, @RefNo, @PacketQty, @Weight, @Remark, @EmpId AS
  IF @Action = 'Book' AND EXISTS (SELECT 1 FROM ECarry_Booking WHERE AWNNo = @AWNNo)
    SELECT 'POD No already used' AS Msg;
  ELSE BEGIN
    IF @Action = 'Book'
      INSERT INTO ECarry_Booking (AWNNo, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, ProductName,
          NoOfPacket, Weight, BookingWeight, BranchId, DeliveryBranchId, UserId, UserName, RefNo)
        SELECT @AWNNo, p.ConsignorId, p.ReceiverName, c.MobileNo, p.ReceiverAddress, r.City, p.ProductName,
            @PacketQty, @Weight, @Weight, p.SenderBranchId, p.DeliveryBranchId, @EmpId, s.EmpName, @RefNo
          FROM ECarry_PickupRequest p JOIN ECarry_Consignor c ON c.ConsignorId = p.ConsignorId
            JOIN ECarry_Branch r ON r.BranchId = p.DeliveryBranchId LEFT JOIN ECarry_Staff s ON s.EmpId = @EmpId
          WHERE p.nid = @nid;
    UPDATE ECarry_PickupRequest SET Status = CASE WHEN @Action = 'Book' THEN 'Booked' WHEN @Action = 'Hold' THEN 'Hold' ELSE 'Cancelled' END,
        AWNNo = CASE WHEN @Action = 'Book' THEN @AWNNo ELSE AWNNo END, ActionBy = @EmpId, ActionRemark = @Remark, ActionDate = GETDATE()
      WHERE nid = @nid;
    SELECT 'Done' AS Msg;
  END
GO

-- a booking made at the counter of a branch
CREATE PROCEDURE AddBooking_CSOAPP @AWNNo, @ConsignorId, @ConsigneeName, @ConsigneeMobileNo, @ConsigneeAddress, @LocationName, @Pincode,
    @DeliveryBranchId, @ProductName, @NoOfPacket, @Weight, @BranchId, @UserId, @UserName AS
  IF EXISTS (SELECT 1 FROM ECarry_Booking WHERE AWNNo = @AWNNo)
    SELECT 'POD No already used' AS Msg;
  ELSE BEGIN
    INSERT INTO ECarry_Booking (AWNNo, ConsignorId, ConsigneeName, ConsigneeMobileNo, ConsigneeAddress, LocationName, Pincode, DeliveryBranchId,
        ProductName, NoOfPacket, Weight, BookingWeight, BranchId, UserId, UserName)
      VALUES (@AWNNo, @ConsignorId, @ConsigneeName, @ConsigneeMobileNo, @ConsigneeAddress, @LocationName, @Pincode, @DeliveryBranchId,
        @ProductName, @NoOfPacket, @Weight, @Weight, @BranchId, @UserId, @UserName);
    SELECT 'Done' AS Msg;
  END
GO
-- run sheets: the shipments a delivery boy takes out; the ones an employee has added to the next
-- run sheet wait in ECarry_TempRunsheet
CREATE TABLE ECarry_RunSheet (
  RunSheetId INT IDENTITY(1,1) PRIMARY KEY,
  BranchId INT,
  DeliveryBoyId NVARCHAR(20),
  CreatedBy NVARCHAR(20),
  RunSheetDate DATETIME DEFAULT GETDATE()
);
INSERT INTO ECarry_RunSheet (BranchId, DeliveryBoyId, CreatedBy, RunSheetDate) VALUES (11, 'DB01', 'EMP101', DATEADD(DAY, -2, GETDATE()));
INSERT INTO ECarry_RunSheet (BranchId, DeliveryBoyId, CreatedBy, RunSheetDate) VALUES (11, 'DB03', 'EMP101', DATEADD(DAY, -2, GETDATE()));
INSERT INTO ECarry_RunSheet (BranchId, DeliveryBoyId, CreatedBy, RunSheetDate) VALUES (11, 'DB02', 'EMP104', DATEADD(DAY, -1, GETDATE()));
INSERT INTO ECarry_RunSheet (BranchId, DeliveryBoyId, CreatedBy, RunSheetDate) VALUES (11, 'DB02', 'EMP101', DATEADD(DAY, -6, GETDATE()));

CREATE TABLE ECarry_TempRunsheet (
  AWNNo NVARCHAR(20) PRIMARY KEY,
  EmpId NVARCHAR(20),
  AddedDate DATETIME DEFAULT GETDATE()
);
INSERT INTO ECarry_TempRunsheet (AWNNo, EmpId) VALUES ('EC100022', 'EMP101');

-- calls to consignees made from the delivery list
CREATE TABLE ECarry_CallLog (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  AWNNo NVARCHAR(20),
  MobileNo NVARCHAR(15),
  CallDate DATETIME DEFAULT GETDATE()
);
GO

-- shipments at the employee's branch that can go on a run sheet (received, or back after an NDR)
CREATE PROCEDURE GetUndeliveredRunsheetPOD_CSOAPP @EmpId AS
  SELECT b.AWNNo, CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, c.ConsignorName, b.ConsigneeName, b.ProductName,
      r.BranchName, b.NoOfPacket, b.Weight
    FROM ECarry_Booking b JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId JOIN ECarry_Branch r ON r.BranchId = b.BranchId
      JOIN ECarry_Staff s ON s.BranchId = b.DeliveryBranchId
    WHERE s.EmpId = @EmpId AND b.Status IN ('Received', 'NDR')
      AND NOT EXISTS (SELECT 1 FROM ECarry_TempRunsheet t WHERE t.AWNNo = b.AWNNo)
    ORDER BY b.AWNNo;
GO

CREATE PROCEDURE InsertAwnNoForRunsheet_CSOAPP @AWNNo, @EmpId AS
  IF NOT EXISTS (SELECT 1 FROM ECarry_TempRunsheet WHERE AWNNo = @AWNNo)
    INSERT INTO ECarry_TempRunsheet (AWNNo, EmpId) VALUES (@AWNNo, @EmpId);
  SELECT @@ROWCOUNT AS [Value];
GO

-- the shipments the employee has added to the next run sheet
CREATE PROCEDURE GetRunsheetAddedPOD_CSOAPP @EmpId AS
  SELECT b.AWNNo, CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, c.ConsignorName, b.ConsigneeName, b.ProductName,
      r.BranchName, b.NoOfPacket, b.Weight
    FROM ECarry_TempRunsheet t JOIN ECarry_Booking b ON b.AWNNo = t.AWNNo
      JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId JOIN ECarry_Branch r ON r.BranchId = b.BranchId
    WHERE t.EmpId = @EmpId ORDER BY b.AWNNo;
GO

CREATE PROCEDURE DeleteAwnNoFromTempRunsheet_CSOAPP @AWNNo AS
  DELETE FROM ECarry_TempRunsheet WHERE AWNNo = @AWNNo;
  SELECT @@ROWCOUNT AS [Value];
GO

-- delivery boys of the employee's branch, as "name,id"
CREATE PROCEDURE DeliveryBoyForComboByBranch_CSOAPP @EmpId AS
  SELECT d.Name + ',' + d.DeliveryBoyId AS Name
    FROM ECarry_DeliveryBoy d JOIN ECarry_Staff s ON s.BranchId = d.BranchId
    WHERE s.EmpId = @EmpId ORDER BY d.Name;
GO

-- a run sheet for the delivery boy from the shipments the employee has added
CREATE PROCEDURE GenerateRunSheet_CSOAPP @EmpId, @DeliveryBoyId AS
  DECLARE @id INT;
  IF EXISTS (SELECT 1 FROM ECarry_TempRunsheet WHERE EmpId = @EmpId) BEGIN
    INSERT INTO ECarry_RunSheet (BranchId, DeliveryBoyId, CreatedBy) SELECT BranchId, @DeliveryBoyId, @EmpId FROM ECarry_Staff WHERE EmpId = @EmpId;
    SET @id = @@IDENTITY;
    UPDATE ECarry_Booking SET RunSheetId = @id, DeliveryBoyId = @DeliveryBoyId, Status = 'Out For Delivery'
      WHERE AWNNo IN (SELECT AWNNo FROM ECarry_TempRunsheet WHERE EmpId = @EmpId);
    DELETE FROM ECarry_TempRunsheet WHERE EmpId = @EmpId;
  END
  SELECT @id AS [Value];
GO

-- the shipments out for delivery with the delivery boy of this mobile number
CREATE PROCEDURE GetUndeliveredBooking_CSOAPP @MobileNo AS
  SELECT b.AWNNo, b.ConsigneeMobileNo AS ConsigneeMobileno, c.ConsignorCode, b.DeliveryCode AS Delivery_Code,
      CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, c.ConsignorName, b.ConsigneeName, b.LocationName, b.Pincode,
      b.ProductName, r.BranchName, b.NoOfPacket, b.Weight
    FROM ECarry_Booking b JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId JOIN ECarry_Branch r ON r.BranchId = b.BranchId
      JOIN ECarry_DeliveryBoy d ON d.DeliveryBoyId = b.DeliveryBoyId
    WHERE d.MobileNo = @MobileNo AND b.Status = 'Out For Delivery' ORDER BY b.AWNNo;
GO

CREATE PROCEDURE InsertCallingDetails_CSOAPP @AWNNo, @MobileNo AS
  INSERT INTO ECarry_CallLog (AWNNo, MobileNo) VALUES (@AWNNo, @MobileNo);
  SELECT @@ROWCOUNT AS [Value];
GO

-- not delivered: the reason, and who says so
CREATE PROCEDURE UpdateNDRPODFrom_CSOApp @AWNNo, @Reason, @UpdatedBy AS
  UPDATE ECarry_Booking SET Status = 'NDR', NDRReason = @Reason, UpdatedBy = @UpdatedBy WHERE AWNNo = @AWNNo AND Status <> 'Delivered';
  SELECT @@ROWCOUNT AS [Value];
GO

-- shipments the employee's branch has still to deliver
CREATE PROCEDURE GetUndeliveredPOD_CSOAPP @EmpId AS
  SELECT b.AWNNo, b.ConsigneeMobileNo AS ConsigneeMobileno, c.ConsignorCode, b.DeliveryCode AS Delivery_Code,
      CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, c.ConsignorName, b.ConsigneeName, b.LocationName, b.Pincode,
      b.ProductName, r.BranchName, b.NoOfPacket, b.Weight
    FROM ECarry_Booking b JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId JOIN ECarry_Branch r ON r.BranchId = b.BranchId
      JOIN ECarry_Staff s ON s.BranchId = b.DeliveryBranchId
    WHERE s.EmpId = @EmpId AND b.Status IN ('Received', 'Out For Delivery', 'NDR') ORDER BY b.AWNNo;
GO

-- shipments of the employee's branch that came back with a non-delivery report
CREATE PROCEDURE GetNDRPOD_CSOAPP @EmpId AS
  SELECT b.AWNNo, c.ConsignorCode, CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, c.ConsignorName, b.ConsigneeName,
      b.LocationName, b.Pincode, b.ProductName, r.BranchName, b.NoOfPacket, b.Weight
    FROM ECarry_Booking b JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId JOIN ECarry_Branch r ON r.BranchId = b.BranchId
      JOIN ECarry_Staff s ON s.BranchId = b.DeliveryBranchId
    WHERE s.EmpId = @EmpId AND b.Status = 'NDR' ORDER BY b.AWNNo;
GO

-- a shipment delivered: who took it, the date, the photo of the signed POD
CREATE PROCEDURE UpdateDeliveryPODFrom_CSOApp @AWNNo, @ReceiverName, @Relation, @Phone, @Remark, @DeliveryDate, @Image, @UpdatedBy AS
  UPDATE ECarry_Booking SET Status = 'Delivered', DeliveredTo = @ReceiverName, Relation = @Relation, ReceiverPhone = @Phone,
      DeliveryRemark = @Remark, DeliveryDate = CONVERT(datetime, @DeliveryDate), PODImage = @Image, UpdatedBy = @UpdatedBy
    WHERE AWNNo = @AWNNo AND Status <> 'Delivered';
  SELECT @@ROWCOUNT AS [Value];
GO

-- eBazaar orders the employee's branch has still to deliver (RefNo: the order id)
CREATE PROCEDURE GetUndeliveredPOD_CSOAPP_Ebazaar @EmpId AS
  SELECT b.RefNo, b.AWNNo, CONVERT(VARCHAR(11), b.BookingDate, 106) AS BookingDate, c.ConsignorName, b.ConsigneeName, b.ProductName,
      r.BranchName, b.NoOfPacket, b.Weight
    FROM ECarry_Booking b JOIN ECarry_Consignor c ON c.ConsignorId = b.ConsignorId JOIN ECarry_Branch r ON r.BranchId = b.BranchId
      JOIN ECarry_Staff s ON s.BranchId = b.DeliveryBranchId
    WHERE s.EmpId = @EmpId AND c.ConsignorCode = 'EBAZAAR' AND b.Status IN ('Received', 'Out For Delivery', 'NDR') ORDER BY b.AWNNo;
GO

-- an eBazaar order handed to its customer, confirmed by the customer's OTP
CREATE PROCEDURE UpdateDeliveryPODFrom_CSOApp_Ebazaar @AWNNo, @Remark, @UpdatedBy AS
  UPDATE ECarry_Booking SET Status = 'Delivered', DeliveredTo = ConsigneeName, Relation = 'Self', DeliveryRemark = @Remark,
      DeliveryDate = GETDATE(), UpdatedBy = @UpdatedBy
    WHERE AWNNo = @AWNNo AND Status <> 'Delivered';
  SELECT @@ROWCOUNT AS [Value];
GO
-- <<< bookings, manifests, tracking, complaints, pickups; run sheets, deliveries, POD, NDR
