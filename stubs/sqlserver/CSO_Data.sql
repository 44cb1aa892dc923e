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
  VALUES ('EMP102', 'Pooja Jain', '9876500012', 'pooja@2', 'Employee', 'BIOMETRIC', 'Anil Gupta');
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
  SELECT emp_id, Emp_mobile, IMSINo, Emp_Name, Emp_Type, AttThru, RManager FROM App_Employee_Master
    WHERE (emp_id = @UserId OR Emp_mobile = @UserId) AND Password = @Password AND Active = 1;
GO

-- a merchant who is also a partner switches to the partner menu
CREATE PROCEDURE App_getLogin_Partner @MobileNo AS
  SELECT emp_id, AttThru, RManager FROM App_Employee_Master WHERE Emp_mobile = @MobileNo AND Active = 1;
GO

-- >>> merchant menu, account, profile, wallet and help
-- the merchant's registration and profile details
ALTER TABLE App_MerchantRegistration ADD ShopType NVARCHAR(50);
ALTER TABLE App_MerchantRegistration ADD MerchantType NVARCHAR(50);
ALTER TABLE App_MerchantRegistration ADD ReferenceCode NVARCHAR(20);
ALTER TABLE App_MerchantRegistration ADD Remark NVARCHAR(200);
ALTER TABLE App_MerchantRegistration ADD AltMobile NVARCHAR(15);
ALTER TABLE App_MerchantRegistration ADD State NVARCHAR(50) DEFAULT 'Rajasthan';
ALTER TABLE App_MerchantRegistration ADD DAddress NVARCHAR(200);
ALTER TABLE App_MerchantRegistration ADD DCity NVARCHAR(50);
ALTER TABLE App_MerchantRegistration ADD DPinCode NVARCHAR(10);
UPDATE App_MerchantRegistration SET State = 'Rajasthan', ShopType = 'Mobile Shop', MerchantType = 'Retailer';
UPDATE App_MerchantRegistration SET EmailId = 'demo.outlet@mail.example', Address = '12 Station Road',
  DAddress = '12 Station Road', DCity = 'Jaipur', DPinCode = '302001' WHERE MobileNo = '9000000001';
UPDATE App_MerchantRegistration SET Address = '4 Naya Bazar' WHERE MobileNo = '9876500002';
-- partners and employees pay into the wallet with these billing details
ALTER TABLE App_Employee_Master ADD EmailId NVARCHAR(100);
ALTER TABLE App_Employee_Master ADD Address NVARCHAR(200);
ALTER TABLE App_Employee_Master ADD City NVARCHAR(50);
ALTER TABLE App_Employee_Master ADD State NVARCHAR(50) DEFAULT 'Rajasthan';
ALTER TABLE App_Employee_Master ADD PinCode NVARCHAR(10);
UPDATE App_Employee_Master SET EmailId = 'sunil.verma@mail.example', Address = '7 Civil Lines', City = 'Jaipur',
  State = 'Rajasthan', PinCode = '302006' WHERE emp_id = 'EMP101';

-- wallet and payments of merchants (cUserId = nid, cType Merchant) and partners (emp_id, Partner):
-- 'Recharge My Wallet' is money in; what was paid with payment_mode Wallet is money out
CREATE TABLE App_PaymentTransaction (
  Tid INT IDENTITY(1,1) PRIMARY KEY,
  order_id NVARCHAR(30),
  particular NVARCHAR(100),
  tracking_id NVARCHAR(30),
  bank_ref_no NVARCHAR(30),
  order_status NVARCHAR(20),
  payment_mode NVARCHAR(30),
  amount DECIMAL(12,2),
  cType NVARCHAR(20),
  cUserId NVARCHAR(20),
  trans_date DATETIME DEFAULT GETDATE()
);
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, amount, cType, cUserId, trans_date)
  VALUES ('100001', 'Recharge My Wallet', 'TRK5501', 'BRN7701', 'Success', 'Net Banking', 1000, 'Merchant', '1', '2024-01-05 10:30:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, amount, cType, cUserId, trans_date)
  VALUES ('100002', 'Jio Phone Booking', '', '', 'Success', 'Wallet', 300, 'Merchant', '1', '2024-01-12 16:05:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, amount, cType, cUserId, trans_date)
  VALUES ('100003', 'Recharge My Wallet', 'TRK5502', 'BRN7702', 'Success', 'Debit Card', 500, 'Merchant', '1', '2024-02-02 09:15:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, amount, cType, cUserId, trans_date)
  VALUES ('100004', 'Recharge My Wallet', 'TRK5503', '', 'Failure', 'Credit Card', 700, 'Merchant', '1', '2024-02-03 11:00:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, amount, cType, cUserId, trans_date)
  VALUES ('100005', 'Recharge My Wallet', 'TRK5504', 'BRN7703', 'Success', 'UPI', 2000, 'Partner', 'EMP101', '2024-01-20 12:00:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, amount, cType, cUserId, trans_date)
  VALUES ('100006', 'SVG Product', '', '', 'Success', 'Wallet', 450, 'Partner', 'EMP101', '2024-01-25 15:45:00');

-- feedback sent from the merchant menu
CREATE TABLE App_tbl_Feedback (
  FId INT IDENTITY(1,1) PRIMARY KEY,
  Ref_No NVARCHAR(50),
  Rating NVARCHAR(20),
  Comment NVARCHAR(500),
  AddUser NVARCHAR(15),
  AddDate DATETIME,
  Feedback_Type NVARCHAR(50)
);

-- loan requests taken for customers
CREATE TABLE App_LoanRequest (
  ReqNo INT IDENTITY(1,1) PRIMARY KEY,
  Product NVARCHAR(50), CustomerName NVARCHAR(100), MobileNo NVARCHAR(15), Address NVARCHAR(200),
  PinCode NVARCHAR(10), Age NVARCHAR(5), AadharNo NVARCHAR(12), PanNo NVARCHAR(10), JobType NVARCHAR(20),
  CompanyName NVARCHAR(100), CurrentJobYears NVARCHAR(5), TotalJobYears NVARCHAR(5),
  MonthlySalary DECIMAL(12,2), PaymentMode NVARCHAR(30), ExistingLoans NVARCHAR(50), ExistingEMI NVARCHAR(20),
  RequiredAmount DECIMAL(12,2), Remark NVARCHAR(200), AddUser NVARCHAR(20), UserType NVARCHAR(20),
  AddDate DATETIME DEFAULT GETDATE()
);

-- daily shop surveys (SurveyUser = IsLogin of who filled them)
CREATE TABLE App_tblSurveyRSE (
  Sid INT IDENTITY(1,1) PRIMARY KEY,
  SType NVARCHAR(30), ShopType NVARCHAR(50), ShopName NVARCHAR(100), OwnerName NVARCHAR(100),
  SMobileno NVARCHAR(15), SAddress NVARCHAR(200), SCity NVARCHAR(50), SPinCode NVARCHAR(10),
  Remark NVARCHAR(200), LeadDate NVARCHAR(20), Img1 NVARCHAR(100), Img2 NVARCHAR(100),
  SurveyUser NVARCHAR(20), SurveyDate DATETIME DEFAULT GETDATE()
);
INSERT INTO App_tblSurveyRSE (SType, ShopType, ShopName, OwnerName, SMobileno, SAddress, SCity, SPinCode, SurveyUser, SurveyDate)
  VALUES ('New Visit', 'General Store', 'Kiran Kirana', 'Kiran Devi', '9876511001', '3 Mall Road', 'Jaipur', '302004', '1', GETDATE());
INSERT INTO App_tblSurveyRSE (SType, ShopType, ShopName, OwnerName, SMobileno, SAddress, SCity, SPinCode, SurveyUser, SurveyDate)
  VALUES ('Revisit', 'Medical Store', 'Arogya Medicos', 'Vijay Singh', '9876511002', '9 Gandhi Nagar', 'Jaipur', '302015', '1', DATEADD(day, -40, GETDATE()));

-- proofs of delivery scanned by merchants and partners
CREATE TABLE App_PODUpload (
  Pid INT IDENTITY(1,1) PRIMARY KEY,
  ImgName NVARCHAR(100),
  UserId NVARCHAR(20),
  UserType NVARCHAR(20),
  MobileNo NVARCHAR(15),
  UploadDate DATETIME DEFAULT GETDATE()
);
INSERT INTO App_PODUpload (ImgName, UserId, UserType, MobileNo, UploadDate)
  VALUES ('pod-seed-1.png', '1', 'Merchant', '9000000001', DATEADD(day, -3, GETDATE()));
GO

-- wallet balance: successful recharges less what was paid from the wallet
CREATE PROCEDURE App_EmployeeWallet @UserId, @UserType AS
  SELECT CAST(isnull(SUM(CASE WHEN particular = 'Recharge My Wallet' THEN amount
      WHEN payment_mode = 'Wallet' THEN -amount ELSE 0 END), 0) AS DECIMAL(12,2)) AS Balance
    FROM App_PaymentTransaction WHERE cUserId = @UserId AND cType = @UserType AND order_status = 'Success';
GO

-- billing details of a merchant (nid) or partner (emp_id) and the next order number
CREATE PROCEDURE App_GetUserProfile @UserId, @UserType AS
  DECLARE @order NVARCHAR(20);
  SELECT @order = CAST(isnull(MAX(Tid), 0) + 100001 AS NVARCHAR(20)) FROM App_PaymentTransaction;
  IF @UserType = 'Merchant'
    SELECT OwnerName AS FullName, MobileNo AS Mobile, isnull(EmailId, '') AS Email, isnull(City, '') AS City,
      isnull(State, '') AS State, isnull(Address, '') AS Address, isnull(PinCode, '') AS PinCode, @order AS [order]
      FROM App_MerchantRegistration WHERE CAST(nid AS NVARCHAR(20)) = @UserId;
  ELSE
    SELECT Emp_Name AS FullName, Emp_mobile AS Mobile, isnull(EmailId, '') AS Email, isnull(City, '') AS City,
      isnull(State, '') AS State, isnull(Address, '') AS Address, isnull(PinCode, '') AS PinCode, @order AS [order]
      FROM App_Employee_Master WHERE emp_id = @UserId;
GO

CREATE PROCEDURE App_insertLoanRequest @Product, @Name, @Mobile, @Address, @PinCode, @Age, @AadharNo, @PanNo,
    @JobType, @CompanyName, @CurrentJobYears, @TotalJobYears, @MonthlySalary, @PaymentMode, @ExistingLoans,
    @ExistingEMI, @RequiredAmount, @Remark, @UserId, @UserType AS
  DECLARE @id INT;
  INSERT INTO App_LoanRequest (Product, CustomerName, MobileNo, Address, PinCode, Age, AadharNo, PanNo, JobType,
      CompanyName, CurrentJobYears, TotalJobYears, MonthlySalary, PaymentMode, ExistingLoans, ExistingEMI,
      RequiredAmount, Remark, AddUser, UserType)
    VALUES (@Product, @Name, @Mobile, @Address, @PinCode, @Age, @AadharNo, @PanNo, @JobType, @CompanyName,
      @CurrentJobYears, @TotalJobYears, @MonthlySalary, @PaymentMode, @ExistingLoans, @ExistingEMI,
      @RequiredAmount, @Remark, @UserId, @UserType);
  SET @id = @@IDENTITY;
  SELECT CONCAT('LR', 1000 + ReqNo) AS ReqId FROM App_LoanRequest WHERE ReqNo = @id;
GO

-- <<< merchant menu, account, profile, wallet and help

-- >>> products, cart, payments, orders, rates, tracking; sales, leads, surveys, e-Mitra
-- outlet commerce: products, cart, payments, orders, rates, tracking ------------------------------

-- what these payments add: the card, the quantity bought and the AWB it went under
ALTER TABLE App_PaymentTransaction ADD COLUMN IF NOT EXISTS card_name NVARCHAR(50);
ALTER TABLE App_PaymentTransaction ADD COLUMN IF NOT EXISTS Qty NVARCHAR(10);
ALTER TABLE App_PaymentTransaction ADD COLUMN IF NOT EXISTS AWBNo NVARCHAR(30);
-- the payments seeded before these columns: the bank or card paid with, one item each, none dispatched
UPDATE App_PaymentTransaction SET card_name = CASE payment_mode WHEN 'Net Banking' THEN 'HDFC Bank' WHEN 'Debit Card' THEN 'RuPay'
    WHEN 'Credit Card' THEN 'Visa' WHEN 'UPI' THEN 'BHIM UPI' ELSE '' END, Qty = '1', AWBNo = '' WHERE Qty IS NULL;
UPDATE App_MerchantRegistration SET EmailId = 'ravi.mobile@mail.example', Address = '4 Naya Bazar', DAddress = '4 Naya Bazar',
  DCity = 'Ajmer', DPinCode = '305001' WHERE MobileNo = '9876500002';
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('200001', 'Recharge My Wallet', 'TRK6601', 'BRN8801', 'Success', 'Net Banking', 'State Bank', 5000, '1', 'Merchant', '2', '', '2024-03-02 10:15:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('200002', 'Micro ATM', '', '', 'Success', 'Wallet', '', 4000, '1', 'Merchant', '2', 'CSO20001', '2024-03-05 12:40:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('200003', 'Digital Stationary Paper', '', '', 'Success', 'Wallet', '', 300, '200', 'Merchant', '2', '', '2024-03-09 09:05:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('200004', 'Recharge My Wallet', 'TRK6602', 'BRN8802', 'Success', 'Debit Card', 'Visa', 200, '1', 'Employee', 'EMP102', '', '2024-04-01 17:30:00');
GO

-- the delivery address a product order needs ('' where the profile lacks it; ProfileUpdate fills it)
CREATE PROCEDURE App_GetCompleteDetailsForOrderProductProfile @UserId, @UserType AS
  IF @UserType = 'Merchant'
    SELECT ISNULL(DAddress, '') AS dAddress, ISNULL(DCity, '') AS dCity, ISNULL(DPinCode, '') AS dPinCode
      FROM App_MerchantRegistration WHERE CAST(nid AS VARCHAR(20)) = @UserId;
  ELSE
    SELECT ISNULL(Address, '') AS dAddress, ISNULL(City, '') AS dCity, ISNULL(PinCode, '') AS dPinCode
      FROM App_Employee_Master WHERE emp_id = @UserId;
GO

-- a product paid from the wallet
CREATE PROCEDURE App_insertPaymentTransSVGWallet @UserId, @UserType, @Qty, @Amount, @Particular AS
  DECLARE @id INT;
  INSERT INTO App_PaymentTransaction (particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo)
    VALUES (@Particular, '', '', 'Success', 'Wallet', '', @Amount, @Qty, @UserType, @UserId, '');
  SET @id = @@IDENTITY;
  UPDATE App_PaymentTransaction SET order_id = CAST(@id + 100000 AS NVARCHAR(20)) WHERE Tid = @id;
  SELECT order_id FROM App_PaymentTransaction WHERE Tid = @id;
GO

-- the cart paid from the wallet under the order number App_GetUserProfile gave: the cart is emptied
CREATE PROCEDURE App_insertPaymentTransSVGWallet_CourierStationary @UserId, @UserType, @Qty, @Amount, @Particular, @OrderId AS
  INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo)
    VALUES (@OrderId, @Particular, '', '', 'Success', 'Wallet', '', @Amount, @Qty, @UserType, @UserId, '');
  DELETE FROM App_AddToCart WHERE UserId = @UserId AND UserType = @UserType;
  SELECT order_id FROM App_PaymentTransaction WHERE order_id = @OrderId;
GO

CREATE PROCEDURE App_GetPaymentHistoryDetailByOrderId @OrderId AS
  SELECT ISNULL(m.OwnerName, e.Emp_Name) AS Name, ISNULL(m.MobileNo, e.Emp_mobile) AS mobile, p.order_id, p.cType,
         p.amount, p.particular, p.order_status, p.card_name, p.payment_mode, p.Qty,
         CONVERT(VARCHAR(20), p.trans_date, 106) AS trans_date
    FROM App_PaymentTransaction p
    LEFT JOIN App_MerchantRegistration m ON p.cType = 'Merchant' AND CAST(m.nid AS VARCHAR(20)) = p.cUserId
    LEFT JOIN App_Employee_Master e ON p.cType <> 'Merchant' AND e.emp_id = p.cUserId
    WHERE p.order_id = @OrderId;
GO

-- products ordered (not wallet refills), newest first; AWBNo '' until dispatched
CREATE PROCEDURE App_getMyOrdersList @UserId, @UserType AS
  SELECT ISNULL(AWBNo, '') AS AWBNo, order_id, CONVERT(VARCHAR(11), trans_date, 106) AS trans_date, particular, Qty, amount
    FROM App_PaymentTransaction
    WHERE cUserId = @UserId AND cType = @UserType AND order_status = 'Success' AND particular <> 'Recharge My Wallet'
    ORDER BY Tid DESC;
GO

-- the outlet's cart
CREATE TABLE App_AddToCart (
  Cartid INT IDENTITY(1,1) PRIMARY KEY,
  ItemName NVARCHAR(100),
  ItemPrize DECIMAL(10,2),
  ItemQty INT,
  ItemTotal DECIMAL(10,2),
  OrderStatus NVARCHAR(20),
  UserId NVARCHAR(20),
  UserType NVARCHAR(20),
  AddStamp DATETIME DEFAULT GETDATE()
);
INSERT INTO App_AddToCart (ItemName, ItemPrize, ItemQty, ItemTotal, OrderStatus, UserId, UserType)
  VALUES ('Booking Register', 120, 2, 240, 'Cart', '2', 'Merchant');
INSERT INTO App_AddToCart (ItemName, ItemPrize, ItemQty, ItemTotal, OrderStatus, UserId, UserType)
  VALUES ('AWB Label Roll', 85, 3, 255, 'Cart', '2', 'Merchant');
INSERT INTO App_AddToCart (ItemName, ItemPrize, ItemQty, ItemTotal, OrderStatus, UserId, UserType)
  VALUES ('Packing Tape', 40, 1, 40, 'Cart', '1', 'Merchant');
INSERT INTO App_AddToCart (ItemName, ItemPrize, ItemQty, ItemTotal, OrderStatus, UserId, UserType)
  VALUES ('Booking Register', 120, 10, 1200, 'Cart', '1', 'Merchant');

-- products an outlet orders (JioMobileBooking); bstatus 0: no longer offered
CREATE TABLE App_OrderProduct_Emitra (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ProductName NVARCHAR(100),
  Rate DECIMAL(10,2),
  bstatus BIT DEFAULT 1
);
INSERT INTO App_OrderProduct_Emitra (ProductName, Rate) VALUES ('Digital Stationary Paper', 1.50);
INSERT INTO App_OrderProduct_Emitra (ProductName, Rate) VALUES ('Emitra Rate List', 250);
INSERT INTO App_OrderProduct_Emitra (ProductName, Rate) VALUES ('E-Mitra Banner and Rate List', 1200);
INSERT INTO App_OrderProduct_Emitra (ProductName, Rate) VALUES ('Fastag Card', 100);
INSERT INTO App_OrderProduct_Emitra (ProductName, Rate) VALUES ('Micro ATM', 4000);
INSERT INTO App_OrderProduct_Emitra (ProductName, Rate) VALUES ('Ration Card-APL', 7);
INSERT INTO App_OrderProduct_Emitra (ProductName, Rate, bstatus) VALUES ('JIO Mobile Phone', 1500, 0);

-- help asked about a payment (NeedToHelp)
CREATE TABLE App_PaymentHelpRequest (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  UserId NVARCHAR(20),
  UserType NVARCHAR(20),
  MobileNo NVARCHAR(15),
  Amount NVARCHAR(20),
  OrderId NVARCHAR(30),
  TraDate NVARCHAR(20),
  Remark NVARCHAR(300),
  RequestDate DATETIME DEFAULT GETDATE()
);

-- pincodes and whether the courier serves them
CREATE TABLE App_PinCodeMaster (
  Pincode NVARCHAR(10) PRIMARY KEY,
  City_Name NVARCHAR(50),
  District NVARCHAR(50),
  SVG_DCC_Location NVARCHAR(50),
  sState NVARCHAR(50),
  Serviceable BIT DEFAULT 1
);
INSERT INTO App_PinCodeMaster VALUES ('302001', 'Jaipur GPO', 'Jaipur', 'Jaipur DCC', 'Rajasthan', 1);
INSERT INTO App_PinCodeMaster VALUES ('302017', 'Malviya Nagar', 'Jaipur', 'Jaipur DCC', 'Rajasthan', 1);
INSERT INTO App_PinCodeMaster VALUES ('305001', 'Ajmer City', 'Ajmer', 'Ajmer DCC', 'Rajasthan', 1);
INSERT INTO App_PinCodeMaster VALUES ('324001', 'Kota City', 'Kota', 'Kota DCC', 'Rajasthan', 1);
INSERT INTO App_PinCodeMaster VALUES ('110001', 'Connaught Place', 'New Delhi', 'Delhi DCC', 'Delhi', 1);
INSERT INTO App_PinCodeMaster VALUES ('335001', 'Sri Ganganagar', 'Sri Ganganagar', '', 'Rajasthan', 0);

-- rate of the first 500 g and of each further 500 g, by how far the parcel goes
CREATE TABLE App_CourierRate (
  Zone NVARCHAR(20) PRIMARY KEY,
  FirstSlab DECIMAL(10,2),
  NextSlab DECIMAL(10,2)
);
INSERT INTO App_CourierRate VALUES ('Local', 30, 20);
INSERT INTO App_CourierRate VALUES ('Regional', 45, 30);
INSERT INTO App_CourierRate VALUES ('National', 70, 50);

-- couriers booked to an outlet and their tracking
CREATE TABLE App_CourierBooking (
  CourierId INT IDENTITY(1,1) PRIMARY KEY,
  POD_AWBNo NVARCHAR(30),
  ConsignorName NVARCHAR(100),
  ConsignorContactNo NVARCHAR(15),
  ConsigneeName NVARCHAR(100),
  ConsigneeContactNo NVARCHAR(15),
  ConsineeCity NVARCHAR(50),
  PinCode NVARCHAR(10),
  BookingContent NVARCHAR(100),
  ReceiverName NVARCHAR(100),
  ReceiverMobileNo NVARCHAR(15),
  BookingDate DATETIME DEFAULT GETDATE()
);
INSERT INTO App_CourierBooking (POD_AWBNo, ConsignorName, ConsignorContactNo, ConsigneeName, ConsigneeContactNo, ConsineeCity, PinCode, BookingContent, ReceiverName, ReceiverMobileNo)
  VALUES ('CSO10001', 'Shree Traders', '9811100001', 'Demo Owner', '9000000001', 'Jaipur', '302001', 'Documents', 'Demo Owner', '9000000001');
INSERT INTO App_CourierBooking (POD_AWBNo, ConsignorName, ConsignorContactNo, ConsigneeName, ConsigneeContactNo, ConsineeCity, PinCode, BookingContent, ReceiverName, ReceiverMobileNo)
  VALUES ('CSO10002', 'Kiran Printers', '9811100002', 'Demo Owner', '9000000001', 'Jaipur', '302001', 'Ration card forms', '', '');
INSERT INTO App_CourierBooking (POD_AWBNo, ConsignorName, ConsignorContactNo, ConsigneeName, ConsigneeContactNo, ConsineeCity, PinCode, BookingContent, ReceiverName, ReceiverMobileNo)
  VALUES ('CSO10003', 'Delhi Mobiles', '9811100003', 'Ravi Kumar', '9876500002', 'Ajmer', '305001', 'Mobile spares', '', '');

CREATE TABLE App_PODTrackingHistory (
  TraId INT IDENTITY(1,1) PRIMARY KEY,
  PODNumber NVARCHAR(30),
  Particular NVARCHAR(100),
  DCCLocation NVARCHAR(50),
  [User] NVARCHAR(50),
  TransactionDate DATETIME
);
INSERT INTO App_PODTrackingHistory (PODNumber, Particular, DCCLocation, [User], TransactionDate)
  VALUES ('CSO10001', 'Booked', 'Delhi DCC', 'Amit Booking', '2024-03-01 10:00:00');
INSERT INTO App_PODTrackingHistory (PODNumber, Particular, DCCLocation, [User], TransactionDate)
  VALUES ('CSO10001', 'Received at hub', 'Jaipur DCC', 'Hub Desk', '2024-03-02 08:30:00');
INSERT INTO App_PODTrackingHistory (PODNumber, Particular, DCCLocation, [User], TransactionDate)
  VALUES ('CSO10001', 'Delivered', 'Jaipur DCC', 'Rakesh Delivery', '2024-03-02 15:10:00');
INSERT INTO App_PODTrackingHistory (PODNumber, Particular, DCCLocation, [User], TransactionDate)
  VALUES ('CSO10002', 'Booked', 'Jaipur DCC', 'Kiran Counter', '2024-03-04 11:20:00');
INSERT INTO App_PODTrackingHistory (PODNumber, Particular, DCCLocation, [User], TransactionDate)
  VALUES ('CSO10003', 'Booked', 'Delhi DCC', 'Amit Booking', '2024-03-06 09:45:00');
GO

CREATE PROCEDURE App_SearchPinCode @PinCode AS
  SELECT Pincode, City_Name FROM App_PinCodeMaster WHERE Pincode = @PinCode AND Serviceable = 1;
GO

-- one row when both pincodes are served: the first slab and each further 500 g of the zone
CREATE PROCEDURE App_getRate @FromPin, @ToPin, @WtGram AS
  SELECT CAST(r.FirstSlab + (CEILING(CAST(@WtGram AS DECIMAL(10,2)) / 500) - 1) * r.NextSlab AS DECIMAL(10,2)) AS Rate
    FROM App_PinCodeMaster f, App_PinCodeMaster t, App_CourierRate r
    WHERE f.Pincode = @FromPin AND t.Pincode = @ToPin AND f.Serviceable = 1 AND t.Serviceable = 1
      AND r.Zone = CASE WHEN f.District = t.District THEN 'Local' WHEN f.sState = t.sState THEN 'Regional' ELSE 'National' END;
GO

-- served pincodes by place, district or pincode
CREATE PROCEDURE App_Pincodefinder @Location AS
  SELECT City_Name, Pincode, District, SVG_DCC_Location, sState FROM App_PinCodeMaster
    WHERE Serviceable = 1 AND (City_Name LIKE CONCAT('%', @Location, '%') OR District LIKE CONCAT('%', @Location, '%') OR Pincode = @Location)
    ORDER BY Pincode;
GO

CREATE PROCEDURE Portal_GetPODSearchBooking @POD AS
  SELECT POD_AWBNo, ConsignorName, ConsignorContactNo, ConsigneeName, ConsigneeContactNo, ConsineeCity, PinCode,
         ReceiverName, ReceiverMobileNo
    FROM App_CourierBooking WHERE POD_AWBNo = @POD;
GO

CREATE PROCEDURE App_PODTracking @POD AS
  SELECT TraId, PODNumber, Particular, DCCLocation, [User], CONVERT(VARCHAR(20), TransactionDate, 0) AS TransactionDate
    FROM App_PODTrackingHistory WHERE PODNumber = @POD ORDER BY TraId;
GO
-- sales, leads, surveys, e-Mitra ------------------------------------------------------------------
-- leads an outlet registers (rUser: the outlet's mobile); LeadStatus Pending, Confirmed (sold) or Rejected
CREATE TABLE App_SaleLeadRegister (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  ProductName NVARCHAR(100),
  CustomerName NVARCHAR(100),
  CustomerMobile NVARCHAR(15),
  Quantity NVARCHAR(10),
  MRPAmount NVARCHAR(20),
  LeadSource NVARCHAR(20),
  Remark NVARCHAR(300),
  rUser NVARCHAR(15),
  rType NVARCHAR(20),
  LeadDate DATETIME DEFAULT GETDATE(),
  SaleId NVARCHAR(20),
  UserInstruction NVARCHAR(50),
  LeadStatus NVARCHAR(20) DEFAULT 'Pending'
);
INSERT INTO App_SaleLeadRegister (ProductName, CustomerName, CustomerMobile, Quantity, MRPAmount, LeadSource, Remark, rUser, rType, LeadDate, UserInstruction, LeadStatus)
  VALUES ('EMITRA', 'ANIL SHARMA', '9829000001', '1', '1000', 'By App', 'WANTS A KIOSK NEAR BUS STAND', '9000000001', 'Merchant', '2024-05-02 10:00:00', 'YES', 'Pending');
INSERT INTO App_SaleLeadRegister (ProductName, CustomerName, CustomerMobile, Quantity, MRPAmount, LeadSource, Remark, rUser, rType, LeadDate, SaleId, UserInstruction, LeadStatus)
  VALUES ('MICRO ATM', 'SUNITA DEVI', '9829000002', '1', '4000', 'By App', 'CASH WITHDRAWAL FOR VILLAGE', '9000000001', 'Merchant', '2024-05-03 11:30:00', '1001', 'NO', 'Confirmed');
INSERT INTO App_SaleLeadRegister (ProductName, CustomerName, CustomerMobile, Quantity, MRPAmount, LeadSource, Remark, rUser, rType, LeadDate, UserInstruction, LeadStatus)
  VALUES ('POS', 'RAMESH GUPTA', '9829000003', '1', '3000', 'By App', 'NOT INTERESTED NOW', '9000000001', 'Merchant', '2024-05-04 16:45:00', 'YES', 'Rejected');
INSERT INTO App_SaleLeadRegister (ProductName, CustomerName, CustomerMobile, Quantity, MRPAmount, LeadSource, Remark, rUser, rType, LeadDate, UserInstruction, LeadStatus)
  VALUES ('CSC ID', 'MOHAN LAL', '9829000004', '1', '500', 'By App', 'CALL AFTER 5 PM', '9876500002', 'Merchant', '2024-05-05 09:15:00', 'YES', 'Pending');

-- sales (SaleId: the nid), registered by an outlet (rUser, the referee) and followed up on the portal
CREATE TABLE App_SaleRegister (
  nid INT IDENTITY(1001,1) PRIMARY KEY,
  SaleId NVARCHAR(20),
  ProductName NVARCHAR(100),
  CustomerName NVARCHAR(100),
  CustomerMobile NVARCHAR(15),
  AnyOther NVARCHAR(100),
  Quantity NVARCHAR(10),
  Discount NVARCHAR(10),
  SaleAmount DECIMAL(10,2),
  PaymentMode NVARCHAR(30),
  PaymentTraNo NVARCHAR(50),
  Remark NVARCHAR(300),
  rUser NVARCHAR(15),
  rType NVARCHAR(20),
  LeadId NVARCHAR(20),
  SaleDate DATETIME DEFAULT GETDATE(),
  PaymentStatus NVARCHAR(30) DEFAULT 'Pending',
  DocumentStatus NVARCHAR(30) DEFAULT 'Pending',
  CEIDStatus NVARCHAR(30) DEFAULT 'Pending',
  CurrentStatus NVARCHAR(50) DEFAULT 'Payment Pending',
  OnBoarding NVARCHAR(30) DEFAULT '',
  AadharNo NVARCHAR(12) DEFAULT '',
  FatherName NVARCHAR(100) DEFAULT '',
  District NVARCHAR(50) DEFAULT '',
  RequiredDetails NVARCHAR(200) DEFAULT '',
  What_to_Do NVARCHAR(200) DEFAULT '',
  CoordinatorMobile NVARCHAR(15) DEFAULT '',
  CEINTRNo NVARCHAR(30) DEFAULT '',
  CEKCode NVARCHAR(30) DEFAULT '',
  Police_VerificationStatus NVARCHAR(30) DEFAULT '',
  Pv_Receipt NVARCHAR(100) DEFAULT '',
  Pv_Image NVARCHAR(100) DEFAULT '',
  Kiosk_certificate NVARCHAR(100) DEFAULT ''
);
INSERT INTO App_SaleRegister (SaleId, ProductName, CustomerName, CustomerMobile, Quantity, Discount, SaleAmount, PaymentMode, PaymentTraNo, Remark, rUser, rType, LeadId,
    PaymentStatus, DocumentStatus, CEIDStatus, CurrentStatus, AadharNo, FatherName, District)
  VALUES ('1001', 'MICRO ATM', 'SUNITA DEVI', '9829000002', '1', '0', 4000, 'PayTM', 'PTM884411', 'DEVICE DELIVERED', '9000000001', 'Merchant', '2',
    'Received', 'Received', 'Created', 'Activated', '498712340001', 'RAM PRASAD', 'Jaipur');
INSERT INTO App_SaleRegister (SaleId, ProductName, CustomerName, CustomerMobile, Quantity, Discount, SaleAmount, PaymentMode, PaymentTraNo, Remark, rUser, rType, LeadId, SaleDate,
    PaymentStatus, DocumentStatus, CurrentStatus, AadharNo, FatherName, District, RequiredDetails, What_to_Do, CoordinatorMobile, CEINTRNo, CEKCode,
    Police_VerificationStatus, Pv_Receipt, Kiosk_certificate)
  VALUES ('1002', 'Emitra', 'KAILASH MEENA', '9829000005', '1', '0', 1000, 'Cheque', 'CHQ100245', 'KIOSK AT MAIN MARKET', '9000000001', 'Merchant', '', '2023-01-10 12:00:00',
    'Received', 'Received', 'Training Pending', '498712340002', 'GOPAL MEENA', 'Dausa', 'Training', 'Book a training slot', '9876500011', 'INTR5521', 'K7781',
    'Verified', 'pv_1002.jpg', 'kiosk_1002.pdf');
INSERT INTO App_SaleRegister (SaleId, ProductName, CustomerName, CustomerMobile, Quantity, Discount, SaleAmount, PaymentMode, PaymentTraNo, Remark, rUser, rType, LeadId, SaleDate,
    OnBoarding, AadharNo, FatherName, District, RequiredDetails, What_to_Do, CoordinatorMobile)
  VALUES ('1003', 'FINO_CSP', 'GEETA KANWAR', '9829000006', '1', '0', 2500, 'Bank Transaction', 'NEFT77120', 'CSP IN WARD 12', '9876500002', 'Merchant', '', '2023-02-11 15:20:00',
    'Onboarding Pending', '498712340003', 'BHANWAR SINGH', 'Ajmer', 'Payment proof', 'Upload the payment receipt', '9876500011');

-- documents an outlet asks the portal to upload for a sale
CREATE TABLE App_SaleDocumentRequest (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  SaleId NVARCHAR(20),
  DocumentName NVARCHAR(50),
  RequestBy NVARCHAR(15),
  RequestDate DATETIME DEFAULT GETDATE()
);

-- e-Mitra training slots of a day (onboarding slots are for one product) and their bookings
CREATE TABLE App_TrainingSlot (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  TraningSlab NVARCHAR(30),
  SlotType NVARCHAR(20),
  ProductName NVARCHAR(100),
  Capacity INT
);
INSERT INTO App_TrainingSlot (TraningSlab, SlotType, ProductName, Capacity) VALUES ('10:00 AM - 11:00 AM', 'Training', '', 2);
INSERT INTO App_TrainingSlot (TraningSlab, SlotType, ProductName, Capacity) VALUES ('02:00 PM - 03:00 PM', 'Training', '', 1);
INSERT INTO App_TrainingSlot (TraningSlab, SlotType, ProductName, Capacity) VALUES ('11:00 AM - 12:00 PM', 'Onboarding', 'FINO_CSP', 2);

CREATE TABLE App_TrainingBooking (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  SaleId NVARCHAR(20),
  BookingDate DATE,
  TraningSlab NVARCHAR(30),
  BookedBy NVARCHAR(20),
  BookedOn DATETIME DEFAULT GETDATE()
);

-- shops an outlet surveyed (the table is the merchant menu's, above; its survey form fills it)
INSERT INTO App_tblSurveyRSE (ShopName, OwnerName, SCity, SMobileno, SurveyUser, SType, SurveyDate)
  VALUES ('Shiv Mobile Shop', 'Rajesh Saini', 'Ajmer', '9829100001', '2', 'Mobile Shop', GETDATE());
INSERT INTO App_tblSurveyRSE (ShopName, OwnerName, SCity, SMobileno, SurveyUser, SType, SurveyDate)
  VALUES ('Balaji Kirana', 'Pawan Agarwal', 'Ajmer', '9829100002', '2', 'Kirana Store', GETDATE());
INSERT INTO App_tblSurveyRSE (ShopName, OwnerName, SCity, SMobileno, SurveyUser, SType, SurveyDate)
  VALUES ('Old Photo Studio', 'Naresh Jain', 'Ajmer', '9829100003', '2', 'Photo Studio', '2023-01-15 11:00:00');
INSERT INTO App_tblSurveyRSE (ShopName, OwnerName, SCity, SMobileno, SurveyUser, SType, SurveyDate)
  VALUES ('Kota Xerox', 'Farid Khan', 'Kota', '9829100004', '3', 'Photocopy', '2023-03-01 10:00:00');
GO

CREATE PROCEDURE App_insertSaleLeadRegister @ProductName, @CustomerName, @CustomerMobile, @Quantity, @MRPAmount, @rType, @Remark, @rUser, @LeadSource, @UserInstruction AS
  INSERT INTO App_SaleLeadRegister (ProductName, CustomerName, CustomerMobile, Quantity, MRPAmount, rType, Remark, rUser, LeadSource, UserInstruction)
    VALUES (@ProductName, @CustomerName, @CustomerMobile, @Quantity, @MRPAmount, @rType, @Remark, @rUser, @LeadSource, @UserInstruction);
  SELECT @@IDENTITY AS nid;
GO

CREATE PROCEDURE App_getLeadCount @rUser AS
  SELECT COUNT(*) AS tCount, ISNULL(SUM(CASE WHEN LeadStatus = 'Confirmed' THEN 1 ELSE 0 END), 0) AS cCount,
         ISNULL(SUM(CASE WHEN LeadStatus = 'Rejected' THEN 1 ELSE 0 END), 0) AS rCount,
         ISNULL(SUM(CASE WHEN LeadStatus = 'Pending' THEN 1 ELSE 0 END), 0) AS pCount
    FROM App_SaleLeadRegister WHERE rUser = @rUser;
GO

-- the sale of a lead: the lead is confirmed with its sale id
CREATE PROCEDURE App_insertSaleRegisterNew @ProductName, @CustomerName, @CustomerMobile, @AnyOther, @Quantity, @Discount, @SaleAmount, @PaymentMode, @PaymentTraNo, @Remark, @rUser, @rType, @LeadId AS
  DECLARE @id INT;
  INSERT INTO App_SaleRegister (ProductName, CustomerName, CustomerMobile, AnyOther, Quantity, Discount, SaleAmount, PaymentMode, PaymentTraNo, Remark, rUser, rType, LeadId)
    VALUES (@ProductName, @CustomerName, @CustomerMobile, @AnyOther, @Quantity, @Discount, @SaleAmount, @PaymentMode, @PaymentTraNo, @Remark, @rUser, @rType, @LeadId);
  SET @id = @@IDENTITY;
  UPDATE App_SaleRegister SET SaleId = CAST(@id AS NVARCHAR(20)) WHERE nid = @id;
  UPDATE App_SaleLeadRegister SET LeadStatus = 'Confirmed', SaleId = CAST(@id AS NVARCHAR(20)) WHERE CAST(nid AS VARCHAR(20)) = @LeadId;
  SELECT SaleId FROM App_SaleRegister WHERE nid = @id;
GO

-- sales of this month and of today by the login (a merchant's nid or a partner's emp_id)
CREATE PROCEDURE App_getSaleRegisterCountMTDFTD @Login AS
  SELECT ISNULL(SUM(CASE WHEN YEAR(SaleDate) = YEAR(GETDATE()) AND MONTH(SaleDate) = MONTH(GETDATE()) THEN 1 ELSE 0 END), 0) AS MCount,
         ISNULL(SUM(CASE WHEN CAST(SaleDate AS DATE) = CAST(GETDATE() AS DATE) THEN 1 ELSE 0 END), 0) AS SDCount
    FROM App_SaleRegister
    WHERE rUser IN (SELECT MobileNo FROM App_MerchantRegistration WHERE CAST(nid AS VARCHAR(20)) = @Login
                    UNION SELECT Emp_mobile FROM App_Employee_Master WHERE emp_id = @Login);
GO

-- the sales of the login this month (MTD) or today (FTD), newest first
CREATE PROCEDURE App_getSaleRegisterDetails @Login, @Range AS
  SELECT SaleId, CustomerName, ProductName, CustomerMobile, PaymentMode, CONVERT(VARCHAR(11), SaleDate, 106) AS SaleDate, SaleAmount,
         PaymentStatus, DocumentStatus, CEIDStatus
    FROM App_SaleRegister
    WHERE YEAR(SaleDate) = YEAR(GETDATE()) AND MONTH(SaleDate) = MONTH(GETDATE())
      AND (@Range = 'MTD' OR CAST(SaleDate AS DATE) = CAST(GETDATE() AS DATE))
      AND rUser IN (SELECT MobileNo FROM App_MerchantRegistration WHERE CAST(nid AS VARCHAR(20)) = @Login
                    UNION SELECT Emp_mobile FROM App_Employee_Master WHERE emp_id = @Login)
    ORDER BY nid DESC;
GO

CREATE PROCEDURE App_getSaleRegisterDetailsMTDFTD @Login, @Other AS
  EXEC App_getSaleRegisterDetails @Login, 'MTD';
GO

CREATE PROCEDURE App_getSaleRegisterDetailsTD @Login, @Other AS
  EXEC App_getSaleRegisterDetails @Login, 'FTD';
GO

-- the sales an outlet referred: counts, and the outlet's rank by activated sales
CREATE PROCEDURE App_getSalesdashboardRefreee_rpt @rUser AS
  SELECT COUNT(*) AS Total, ISNULL(SUM(CASE WHEN CurrentStatus = 'Activated' THEN 0 ELSE 1 END), 0) AS Pending,
         ISNULL(SUM(CASE WHEN CurrentStatus = 'Activated' THEN 1 ELSE 0 END), 0) AS Activated,
         CASE WHEN ISNULL(SUM(CASE WHEN CurrentStatus = 'Activated' THEN 1 ELSE 0 END), 0) >= 5 THEN 'Gold Partner'
              WHEN ISNULL(SUM(CASE WHEN CurrentStatus = 'Activated' THEN 1 ELSE 0 END), 0) >= 1 THEN 'Silver Partner'
              ELSE 'New Partner' END AS post
    FROM App_SaleRegister WHERE rUser = @rUser;
GO

-- the sales an outlet referred: all of them (Total), those not yet activated (Pending) or the Activated ones
CREATE PROCEDURE App_getSalesReportRefreee_rpt_Total @rUser, @Query AS
  SELECT SaleId, ProductName, CustomerName, FatherName, CustomerMobile AS Mobile, CONVERT(VARCHAR(11), SaleDate, 106) AS SaleDate, District, CurrentStatus
    FROM App_SaleRegister
    WHERE rUser = @rUser AND (@Query = 'Total' OR (@Query = 'Activated' AND CurrentStatus = 'Activated')
                              OR (@Query = 'Pending' AND CurrentStatus <> 'Activated'))
    ORDER BY nid DESC;
GO

CREATE PROCEDURE App_getSalesReportRefreee_rpt_Pending @rUser, @Query AS
  EXEC App_getSalesReportRefreee_rpt_Total @rUser, 'Pending';
GO

CREATE PROCEDURE App_getSalesReportRefreee_rpt_Activated @rUser, @Query AS
  EXEC App_getSalesReportRefreee_rpt_Total @rUser, 'Activated';
GO

-- a sale by its id or by the customer's Aadhaar number ('Aadhar'), with the user of its lead
CREATE PROCEDURE App_getSaleDetailsByMerchant @SType, @SearchText AS
  SELECT s.SaleId, s.AadharNo, s.ProductName, s.District, s.CustomerName, s.FatherName, s.CustomerMobile AS Mobile,
         CONVERT(VARCHAR(11), s.SaleDate, 106) AS SaleDate, s.CurrentStatus, s.RequiredDetails, s.What_to_Do,
         s.CustomerMobile AS CEMobile, s.rUser AS RefereeMobile, s.Pv_Receipt, s.Pv_Image, s.Kiosk_certificate, s.CEINTRNo,
         s.Police_VerificationStatus, s.CEKCode, ISNULL(l.rUser, '') AS rUser, s.CoordinatorMobile AS CEMobile_CE, s.OnBoarding
    FROM App_SaleRegister s LEFT JOIN App_SaleLeadRegister l ON CAST(l.nid AS VARCHAR(20)) = s.LeadId
    WHERE (@SType = 'Aadhar' AND s.AadharNo = @SearchText) OR (@SType <> 'Aadhar' AND s.SaleId = @SearchText);
GO

CREATE PROCEDURE Portal_insertSaleIdDocumentRequest @SaleId, @DocumentName, @RequestBy AS
  INSERT INTO App_SaleDocumentRequest (SaleId, DocumentName, RequestBy) VALUES (@SaleId, @DocumentName, @RequestBy);
  SELECT @@IDENTITY AS nid;
GO

CREATE PROCEDURE App_CheckTrainingSlotForBooking @SaleId AS
  SELECT SaleId, BookingDate, TraningSlab FROM App_TrainingBooking WHERE SaleId = @SaleId;
GO

-- training slots with room left on a day
CREATE PROCEDURE App_getTrainingSlotForBooking @SaleId, @BookingDate AS
  SELECT s.TraningSlab FROM App_TrainingSlot s
    WHERE s.SlotType = 'Training'
      AND s.Capacity > (SELECT COUNT(*) FROM App_TrainingBooking b WHERE b.TraningSlab = s.TraningSlab AND b.BookingDate = CAST(@BookingDate AS DATE))
    ORDER BY s.nid;
GO

-- onboarding slots of the product with room left on a day
CREATE PROCEDURE App_getTrainingSlotForBooking_fino @SaleId, @BookingDate, @ProductName AS
  SELECT s.TraningSlab FROM App_TrainingSlot s
    WHERE s.SlotType = 'Onboarding' AND UPPER(s.ProductName) = UPPER(@ProductName)
      AND s.Capacity > (SELECT COUNT(*) FROM App_TrainingBooking b WHERE b.TraningSlab = s.TraningSlab AND b.BookingDate = CAST(@BookingDate AS DATE))
    ORDER BY s.nid;
GO

CREATE PROCEDURE App_insertTrainingrBookingSlot_clone @SaleId, @BookingDate, @TraningSlab, @BookedBy AS
  IF EXISTS (SELECT 1 FROM App_TrainingBooking WHERE SaleId = @SaleId)
    SELECT 'Your Training Slot Already Booked' AS eMsg;
  ELSE IF (SELECT COUNT(*) FROM App_TrainingBooking WHERE TraningSlab = @TraningSlab AND BookingDate = CAST(@BookingDate AS DATE))
          >= (SELECT MAX(Capacity) FROM App_TrainingSlot WHERE TraningSlab = @TraningSlab)
    SELECT 'Booking Slot Full' AS eMsg;
  ELSE BEGIN
    INSERT INTO App_TrainingBooking (SaleId, BookingDate, TraningSlab, BookedBy) VALUES (@SaleId, CAST(@BookingDate AS DATE), @TraningSlab, @BookedBy);
    SELECT 'Your Booking has been done' AS eMsg;
  END
GO
-- <<< products, cart, payments, orders, rates, tracking; sales, leads, surveys, e-Mitra

-- >>> employee attendance, expenses and payout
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
-- <<< employee attendance, expenses and payout
