-- CSO_Data: the main database (ConnectionClass): merchant outlets, partners and employees.
-- Seed rows are made-up.

CREATE TABLE App_MerchantRegistration (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  MobileNo NVARCHAR(15) NOT NULL,
  OwnerName NVARCHAR(100),
  ShopName NVARCHAR(100),
  EmailId NVARCHAR(100),
  Address NVARCHAR(200),
  City NVARCHAR(50),
  PinCode NVARCHAR(10),
  IMSINo NVARCHAR(100),
  TokenId NVARCHAR(300),
  ImgSrc NVARCHAR(200),
  RegDate DATETIME DEFAULT GETDATE()
);
INSERT INTO App_MerchantRegistration (MobileNo, OwnerName, ShopName, City, PinCode, IMSINo, ImgSrc)
  VALUES ('9000000001', 'Demo Owner', 'Demo Outlet', 'Jaipur', '302001', 'dev-0001', '');
INSERT INTO App_MerchantRegistration (MobileNo, OwnerName, ShopName, City, PinCode, IMSINo, ImgSrc)
  VALUES ('9876500002', 'Ravi Kumar', 'Ravi Mobile Point', 'Ajmer', '305001', 'dev-0002', '');
INSERT INTO App_MerchantRegistration (MobileNo, OwnerName, ShopName, City, PinCode, IMSINo, ImgSrc)
  VALUES ('9876500003', 'Meena Sharma', 'Meena General Store', 'Kota', '324001', 'dev-0003', '');

-- partners and employees of the firm; AttThru: how their attendance is taken
CREATE TABLE App_Employee_Master (
  emp_id NVARCHAR(20) PRIMARY KEY,
  Emp_Name NVARCHAR(100),
  Emp_mobile NVARCHAR(15),
  Password NVARCHAR(50),
  Emp_Type NVARCHAR(20),
  AttThru NVARCHAR(20),
  RManager NVARCHAR(100),
  IMSINo NVARCHAR(100),
  TokenId NVARCHAR(300),
  Active BIT DEFAULT 1
);
INSERT INTO App_Employee_Master (emp_id, Emp_Name, Emp_mobile, Password, Emp_Type, AttThru, RManager)
  VALUES ('EMP101', 'Sunil Verma', '9876500011', 'sunil@1', 'Partner', 'App', 'Anil Gupta');
INSERT INTO App_Employee_Master (emp_id, Emp_Name, Emp_mobile, Password, Emp_Type, AttThru, RManager)
  VALUES ('EMP102', 'Pooja Jain', '9876500012', 'pooja@2', 'Employee', 'App', 'Anil Gupta');
INSERT INTO App_Employee_Master (emp_id, Emp_Name, Emp_mobile, Password, Emp_Type, AttThru, RManager, Active)
  VALUES ('EMP103', 'Old Staff', '9876500013', 'old@3', 'Employee', 'App', 'Anil Gupta', 0);
-- the demo outlet is also a partner
INSERT INTO App_Employee_Master (emp_id, Emp_Name, Emp_mobile, Password, Emp_Type, AttThru, RManager)
  VALUES ('EMP104', 'Demo Owner', '9000000001', 'demo@4', 'Partner', 'App', 'Anil Gupta');
GO

-- merchant login from a known device: the token is refreshed
CREATE PROCEDURE App_GetLoginForMerchant_Old @MobileNo, @IMSINo, @TokenId AS
  UPDATE App_MerchantRegistration SET TokenId = @TokenId WHERE MobileNo = @MobileNo AND IMSINo = @IMSINo;
  SELECT nid, MobileNo, IMSINo, OwnerName, ShopName FROM App_MerchantRegistration WHERE MobileNo = @MobileNo;
GO

-- merchant login confirmed by OTP on a new device: the device becomes the merchant's
CREATE PROCEDURE App_GetLoginForMerchant_NewApp @MobileNo, @IMSINo, @TokenId AS
  UPDATE App_MerchantRegistration SET IMSINo = @IMSINo, TokenId = @TokenId WHERE MobileNo = @MobileNo;
  SELECT nid, MobileNo, IMSINo, OwnerName, ShopName FROM App_MerchantRegistration WHERE MobileNo = @MobileNo;
GO

CREATE PROCEDURE App_MerchantForgetOTP @MobileNo AS
  SELECT MobileNo, OwnerName FROM App_MerchantRegistration WHERE MobileNo = @MobileNo;
GO

-- forgotten login confirmed by OTP: the device becomes the merchant's
CREATE PROCEDURE App_MerchantLoginActiveLoginWithForget @MobileNo, @IMSINo, @Otp, @TokenId AS
  UPDATE App_MerchantRegistration SET IMSINo = @IMSINo, TokenId = @TokenId WHERE MobileNo = @MobileNo;
  SELECT nid, MobileNo, IMSINo, ShopName FROM App_MerchantRegistration WHERE MobileNo = @MobileNo;
GO

-- partner or employee login by id or mobile number and password
CREATE PROCEDURE App_getLogin @UserId, @Password, @IMSINo, @TokenId AS
  UPDATE App_Employee_Master SET IMSINo = @IMSINo, TokenId = @TokenId
    WHERE (emp_id = @UserId OR Emp_mobile = @UserId) AND Password = @Password AND Active = 1;
  SELECT emp_id, Emp_mobile, IMSINo, Emp_Name, Emp_Type FROM App_Employee_Master
    WHERE (emp_id = @UserId OR Emp_mobile = @UserId) AND Password = @Password AND Active = 1;
GO

-- a merchant who is also a partner switches to the partner menu
CREATE PROCEDURE App_getLogin_Partner @MobileNo AS
  SELECT emp_id, AttThru, RManager FROM App_Employee_Master WHERE Emp_mobile = @MobileNo AND Active = 1;
GO

-- >>> issue 5: merchant menu, account, profile, wallet and help
-- <<< issue 5

-- >>> issues 6-7: products, cart, payments, orders, rates, tracking; sales, leads, surveys, e-Mitra
-- <<< issues 6-7

-- >>> issue 8: employee attendance, expenses and payout
GO
-- a day's attendance: marked in (attendate) and later out (OutDate) with the position and place
CREATE TABLE App_attendance_master (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  emp_id NVARCHAR(20),
  AttStatus NVARCHAR(5),
  remarks NVARCHAR(20),
  Att_Reamrk NVARCHAR(200),
  attendate DATETIME,
  InLat NVARCHAR(30),
  InLong NVARCHAR(30),
  InAddress NVARCHAR(300),
  InWorkingLoc NVARCHAR(100),
  OutDate DATETIME,
  OutLat NVARCHAR(30),
  OutLong NVARCHAR(30),
  OutAddress NVARCHAR(300),
  OutWorkingLoc NVARCHAR(100),
  addby NVARCHAR(20)
);
-- made-up days of the month before this one (m1: its first day, 00:00)
INSERT INTO App_attendance_master (emp_id, AttStatus, remarks, Att_Reamrk, attendate, InLat, InLong, InWorkingLoc, OutDate, OutWorkingLoc, addby)
  SELECT 'EMP104', 'P', 'Full Day', 'Present', DATEADD(minute, 570, m1), '26.9124', '75.7873', 'JAIPUR HUB', DATEADD(minute, 1095, m1), 'JAIPUR HUB', 'EMP104'
  FROM (SELECT DATEADD(month, -1, DATEADD(day, 1 - DAY(GETDATE()), CAST(CAST(GETDATE() AS DATE) AS DATETIME))) AS m1) t;
INSERT INTO App_attendance_master (emp_id, AttStatus, remarks, Att_Reamrk, attendate, InLat, InLong, InWorkingLoc, addby)
  SELECT 'EMP104', 'HD', 'Half Day', 'DOCTOR VISIT', DATEADD(minute, 2220, m1), '26.9124', '75.7873', 'AJMER ROAD', 'EMP104'
  FROM (SELECT DATEADD(month, -1, DATEADD(day, 1 - DAY(GETDATE()), CAST(CAST(GETDATE() AS DATE) AS DATETIME))) AS m1) t;
INSERT INTO App_attendance_master (emp_id, AttStatus, remarks, Att_Reamrk, attendate, addby)
  SELECT 'EMP104', 'A', 'Absent', 'FAMILY FUNCTION', DATEADD(minute, 3480, m1), 'EMP104'
  FROM (SELECT DATEADD(month, -1, DATEADD(day, 1 - DAY(GETDATE()), CAST(CAST(GETDATE() AS DATE) AS DATETIME))) AS m1) t;

-- tour expenses (emp_tour_expenses): fares in whole rupees, photo names given by the image service
CREATE TABLE App_TourExpenses (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  emp_id NVARCHAR(20),
  FromLocation NVARCHAR(100),
  ToLocation NVARCHAR(100),
  TravelMode NVARCHAR(30),
  FareofTravelling DECIMAL(10,2),
  HotelFare DECIMAL(10,2),
  MealFare DECIMAL(10,2),
  OtherFare DECIMAL(10,2),
  TotalFare DECIMAL(10,2),
  Purpose NVARCHAR(200),
  FareImg NVARCHAR(100),
  HotelImg NVARCHAR(100),
  MealImg NVARCHAR(100),
  OtherImg NVARCHAR(100),
  Process NVARCHAR(30),
  AppByImg NVARCHAR(100),
  Status NVARCHAR(20) DEFAULT 'Pending',
  AddDate DATETIME DEFAULT GETDATE()
);

-- local conveyance (emp_local_expenses): kilometres run on a day, with the meter photos
CREATE TABLE App_LocalExpenses (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  emp_id NVARCHAR(20),
  RunningDate DATETIME,
  Process NVARCHAR(30),
  OpeningKm INT,
  ClosingKm INT,
  TotalKm INT,
  Remark NVARCHAR(200),
  OpeningKmImg NVARCHAR(100),
  ClosingKmImg NVARCHAR(100),
  AppByImg NVARCHAR(100),
  Status NVARCHAR(20) DEFAULT 'Pending',
  AddDate DATETIME DEFAULT GETDATE()
);
GO

-- marks today's attendance in; a second call the same day marks it out
CREATE PROCEDURE App_insertattendance @emp_id, @AttStatus, @remarks, @addby, @Lat, @Long, @AttRemark, @Address, @WorkingLoc AS
  IF NOT EXISTS (SELECT 1 FROM App_attendance_master WHERE emp_id = @emp_id AND CAST(attendate AS DATE) = CAST(GETDATE() AS DATE))
    INSERT INTO App_attendance_master (emp_id, AttStatus, remarks, Att_Reamrk, attendate, InLat, InLong, InAddress, InWorkingLoc, addby)
      VALUES (@emp_id, @AttStatus, @remarks, @AttRemark, GETDATE(), @Lat, @Long, @Address, @WorkingLoc, @addby);
  ELSE
    UPDATE App_attendance_master SET OutDate = GETDATE(), OutLat = @Lat, OutLong = @Long, OutAddress = @Address, OutWorkingLoc = @WorkingLoc
      WHERE emp_id = @emp_id AND CAST(attendate AS DATE) = CAST(GETDATE() AS DATE) AND OutDate IS NULL;
  SELECT AttStatus, remarks, CONVERT(VARCHAR(19), attendate, 120) AS attendate, isnull(CONVERT(VARCHAR(19), OutDate, 120), '') AS OutDate
    FROM App_attendance_master WHERE emp_id = @emp_id AND CAST(attendate AS DATE) = CAST(GETDATE() AS DATE);
GO

-- today's in and out times; CDate: the server's time now
CREATE PROCEDURE App_getAttendanceDateTime @emp_id AS
  SELECT CONVERT(VARCHAR(19), attendate, 120) AS attendate, isnull(CONVERT(VARCHAR(19), OutDate, 120), '') AS OutDate,
      isnull(InWorkingLoc, '') AS InWorkingLoc, isnull(OutWorkingLoc, '') AS OutWorkingLoc, CONVERT(VARCHAR(19), GETDATE(), 120) AS CDate
    FROM App_attendance_master WHERE emp_id = @emp_id AND CAST(attendate AS DATE) = CAST(GETDATE() AS DATE);
GO

-- the days of a month (@MonthName as 'May 2024'), newest first
CREATE PROCEDURE App_getattendanceMonthSearchByMonth @emp_id, @MonthName AS
  SELECT CONVERT(VARCHAR(11), attendate, 106) AS adddate, remarks, isnull(Att_Reamrk, '') AS Att_Reamrk
    FROM App_attendance_master
    WHERE emp_id = @emp_id AND CONCAT(DATENAME(month, attendate), ' ', YEAR(attendate)) = @MonthName
    ORDER BY attendate DESC;
GO

-- the month's count of full days, half days and absences
CREATE PROCEDURE App_getattendanceMonthSummeryByMonth @emp_id, @MonthName AS
  SELECT isnull(SUM(CASE WHEN AttStatus = 'P' THEN 1 ELSE 0 END), 0) AS FullDay,
      isnull(SUM(CASE WHEN AttStatus = 'HD' THEN 1 ELSE 0 END), 0) AS HalfDay, isnull(SUM(CASE WHEN AttStatus = 'A' THEN 1 ELSE 0 END), 0) AS Absent
    FROM App_attendance_master
    WHERE emp_id = @emp_id AND CONCAT(DATENAME(month, attendate), ' ', YEAR(attendate)) = @MonthName;
GO

-- a tour expense; an empty fare counts 0 and the total is their sum
CREATE PROCEDURE insertTravelExpenses @FromLocation, @ToLocation, @TravelMode, @FareofTravelling, @HotelFare, @MealFare, @OtherFare,
    @TotalFare, @Purpose, @FareImg, @HotelImg, @MealImg, @OtherImg, @emp_id, @Process, @AppByImg AS
  DECLARE @nid INT;
  INSERT INTO App_TourExpenses (emp_id, FromLocation, ToLocation, TravelMode, FareofTravelling, HotelFare, MealFare, OtherFare,
      Purpose, FareImg, HotelImg, MealImg, OtherImg, Process, AppByImg)
    VALUES (@emp_id, @FromLocation, @ToLocation, @TravelMode, isnull(NULLIF(@FareofTravelling, ''), 0), isnull(NULLIF(@HotelFare, ''), 0),
      isnull(NULLIF(@MealFare, ''), 0), isnull(NULLIF(@OtherFare, ''), 0), @Purpose, @FareImg, @HotelImg, @MealImg, @OtherImg, @Process, @AppByImg);
  SET @nid = @@IDENTITY;
  UPDATE App_TourExpenses SET TotalFare = FareofTravelling + HotelFare + MealFare + OtherFare WHERE nid = @nid;
  SELECT nid, TotalFare FROM App_TourExpenses WHERE nid = @nid;
GO

-- a day's local conveyance; the kilometres run are closing less opening
CREATE PROCEDURE insertLocalExpenses @RunningDate, @Process, @OpeningKm, @ClosingKm, @Remark, @OpeningKmImg, @ClosingKmImg, @AppByImg, @emp_id AS
  INSERT INTO App_LocalExpenses (emp_id, RunningDate, Process, OpeningKm, ClosingKm, TotalKm, Remark, OpeningKmImg, ClosingKmImg, AppByImg)
    VALUES (@emp_id, CONVERT(DATETIME, @RunningDate), @Process, CAST(@OpeningKm AS INT), CAST(@ClosingKm AS INT),
      CAST(@ClosingKm AS INT) - CAST(@OpeningKm AS INT), @Remark, @OpeningKmImg, @ClosingKmImg, @AppByImg);
  SELECT @@IDENTITY AS nid;
GO
-- <<< issue 8

-- >>> issue 4: what the web stand-ins' test of SaleRegister's SMS and WhatsApp sends needs while
-- issue 7's part of this file is unwritten; drop each object here that issue 7's part defines.
CREATE TABLE IF NOT EXISTS App_SaleLeadRegister (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  CustomerName NVARCHAR(100),
  CustomerMobile NVARCHAR(15),
  ProductName NVARCHAR(100),
  Quantity NVARCHAR(10),
  MRPAmount NVARCHAR(20),
  Remark NVARCHAR(200)
);
CREATE TABLE IF NOT EXISTS App_SaleRegister (
  SaleId INT IDENTITY(1,1) PRIMARY KEY,
  ProductName NVARCHAR(100),
  CustomerName NVARCHAR(100),
  CustomerMobile NVARCHAR(15),
  OtherProduct NVARCHAR(100),
  Quantity NVARCHAR(10),
  Discount NVARCHAR(20),
  SaleAmount NVARCHAR(20),
  PaymentMode NVARCHAR(30),
  TransactionNo NVARCHAR(50),
  Remark NVARCHAR(200),
  EntryBy NVARCHAR(15),
  EntryType NVARCHAR(20),
  LeadId NVARCHAR(20),
  EntryDate DATETIME DEFAULT GETDATE()
);
GO

-- sales entered by the logged-in merchant or partner (@IsLogin: merchant nid or emp_id) this month and today
CREATE PROCEDURE App_getSaleRegisterCountMTDFTD @IsLogin AS
  SELECT COUNT(*) AS MCount,
         SUM(CASE WHEN CAST(EntryDate AS DATE) = CAST(GETDATE() AS DATE) THEN 1 ELSE 0 END) AS SDCount
    FROM App_SaleRegister
    WHERE YEAR(EntryDate) = YEAR(GETDATE()) AND MONTH(EntryDate) = MONTH(GETDATE())
      AND (EntryBy IN (SELECT MobileNo FROM App_MerchantRegistration WHERE CAST(nid AS NVARCHAR(20)) = @IsLogin)
        OR EntryBy IN (SELECT Emp_mobile FROM App_Employee_Master WHERE emp_id = @IsLogin));
GO

CREATE PROCEDURE App_insertSaleRegisterNew @ProductName, @CustomerName, @CustomerMobile, @OtherProduct, @Quantity,
    @Discount, @SaleAmount, @PaymentMode, @TransactionNo, @Remark, @EntryBy, @EntryType, @LeadId AS
  INSERT INTO App_SaleRegister (ProductName, CustomerName, CustomerMobile, OtherProduct, Quantity, Discount, SaleAmount,
      PaymentMode, TransactionNo, Remark, EntryBy, EntryType, LeadId)
    VALUES (@ProductName, @CustomerName, @CustomerMobile, @OtherProduct, @Quantity, @Discount, @SaleAmount,
      @PaymentMode, @TransactionNo, @Remark, @EntryBy, @EntryType, @LeadId);
  SELECT @@IDENTITY AS SaleId;
GO
-- <<< issue 4
