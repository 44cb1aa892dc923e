-- ECarry_Data (ConnectionClass1): the E-Carry courier. See README.md of this folder for the form.
-- Seed rows are made-up.

-- >>> issue 8: employee menu, payout and pending POD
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
-- <<< issue 8

-- >>> issues 9-10: bookings, manifests, tracking, complaints, pickups; run sheets, deliveries, POD, NDR
-- <<< issues 9-10
