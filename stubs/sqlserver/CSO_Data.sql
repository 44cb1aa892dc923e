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
-- issue 6 --------------------------------------------------------------------------------------
-- profile columns the payment screens read (the merchant table is the lead's)
ALTER TABLE App_MerchantRegistration ADD COLUMN IF NOT EXISTS State NVARCHAR(50);
UPDATE App_MerchantRegistration SET EmailId = 'demo.outlet@example.com', Address = '12 Station Road', State = 'Rajasthan'
  WHERE MobileNo = '9000000001';
UPDATE App_MerchantRegistration SET EmailId = 'ravi.mobile@example.com', Address = '4 Kutchery Road', State = 'Rajasthan'
  WHERE MobileNo = '9876500002';

-- payments of merchants and partners: wallet refills and what was bought (issue 5's wallet tabs read it too)
CREATE TABLE IF NOT EXISTS App_PaymentTransaction (
  Tid INT IDENTITY(1,1) PRIMARY KEY,
  order_id NVARCHAR(30),
  particular NVARCHAR(100),
  tracking_id NVARCHAR(30),
  bank_ref_no NVARCHAR(30),
  order_status NVARCHAR(20),
  payment_mode NVARCHAR(30),
  card_name NVARCHAR(50),
  amount DECIMAL(10,2),
  Qty NVARCHAR(10),
  cType NVARCHAR(20),
  cUserId NVARCHAR(20),
  AWBNo NVARCHAR(30),
  trans_date DATETIME DEFAULT GETDATE()
);
ALTER TABLE App_PaymentTransaction ADD COLUMN IF NOT EXISTS card_name NVARCHAR(50);
ALTER TABLE App_PaymentTransaction ADD COLUMN IF NOT EXISTS Qty NVARCHAR(10);
ALTER TABLE App_PaymentTransaction ADD COLUMN IF NOT EXISTS AWBNo NVARCHAR(30);
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('ORD900001', 'Recharge My Wallet', 'TRK5501', 'BRN7701', 'Success', 'Net Banking', 'State Bank', 5000, '1', 'Merchant', '1', '', '2024-03-02 10:15:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('ORD900002', 'Micro ATM', '', '', 'Success', 'Wallet', '', 4000, '1', 'Merchant', '1', 'CSO20001', '2024-03-05 12:40:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('ORD900003', 'Digital Stationary Paper', '', '', 'Success', 'Wallet', '', 300, '200', 'Merchant', '1', '', '2024-03-09 09:05:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('ORD900004', 'Recharge My Wallet', 'TRK5502', 'BRN7702', 'Success', 'Debit Card', 'Visa', 300, '1', 'Merchant', '2', '', '2024-04-01 17:30:00');
INSERT INTO App_PaymentTransaction (order_id, particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo, trans_date)
  VALUES ('ORD900005', 'Recharge My Wallet', 'TRK5503', 'BRN7703', 'Success', 'Net Banking', 'HDFC Bank', 1000, '1', 'Partner', 'EMP101', '', '2024-04-03 11:00:00');
GO

-- the wallet balance: successful refills less what was paid from the wallet
CREATE PROCEDURE App_EmployeeWallet @UserId, @UserType AS
  SELECT CAST(ISNULL(SUM(CASE WHEN particular = 'Recharge My Wallet' THEN amount
                              WHEN payment_mode = 'Wallet' THEN -amount ELSE 0 END), 0) AS DECIMAL(10,2)) AS Balance
    FROM App_PaymentTransaction WHERE cUserId = @UserId AND cType = @UserType AND order_status = 'Success';
GO

-- billing details for a payment, and the next order id
CREATE PROCEDURE App_GetUserProfile @UserId, @UserType AS
  DECLARE @order NVARCHAR(30);
  SELECT @order = CONCAT('ORD', ISNULL(MAX(Tid), 0) + 900001) FROM App_PaymentTransaction;
  IF @UserType = 'Merchant'
    SELECT OwnerName AS FullName, MobileNo AS Mobile, ISNULL(EmailId, '') AS Email, ISNULL(City, '') AS City,
           ISNULL(State, '') AS State, ISNULL(Address, '') AS Address, ISNULL(PinCode, '') AS PinCode, @order AS [order]
      FROM App_MerchantRegistration WHERE CAST(nid AS VARCHAR(20)) = @UserId;
  ELSE
    SELECT Emp_Name AS FullName, Emp_mobile AS Mobile, '' AS Email, '' AS City, '' AS State, '' AS Address,
           '' AS PinCode, @order AS [order]
      FROM App_Employee_Master WHERE emp_id = @UserId;
GO

-- the delivery address a product order needs ('' where the profile lacks it)
CREATE PROCEDURE App_GetCompleteDetailsForOrderProductProfile @UserId, @UserType AS
  IF @UserType = 'Merchant'
    SELECT ISNULL(Address, '') AS dAddress, ISNULL(City, '') AS dCity, ISNULL(PinCode, '') AS dPinCode
      FROM App_MerchantRegistration WHERE CAST(nid AS VARCHAR(20)) = @UserId;
  ELSE
    SELECT '' AS dAddress, '' AS dCity, '' AS dPinCode FROM App_Employee_Master WHERE emp_id = @UserId;
GO

-- a product paid from the wallet
CREATE PROCEDURE App_insertPaymentTransSVGWallet @UserId, @UserType, @Qty, @Amount, @Particular AS
  DECLARE @id INT;
  INSERT INTO App_PaymentTransaction (particular, tracking_id, bank_ref_no, order_status, payment_mode, card_name, amount, Qty, cType, cUserId, AWBNo)
    VALUES (@Particular, '', '', 'Success', 'Wallet', '', @Amount, @Qty, @UserType, @UserId, '');
  SET @id = @@IDENTITY;
  UPDATE App_PaymentTransaction SET order_id = CONCAT('ORD', @id + 900000) WHERE Tid = @id;
  SELECT order_id FROM App_PaymentTransaction WHERE Tid = @id;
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
  VALUES ('Booking Register', 120, 2, 240, 'Cart', '1', 'Merchant');
INSERT INTO App_AddToCart (ItemName, ItemPrize, ItemQty, ItemTotal, OrderStatus, UserId, UserType)
  VALUES ('AWB Label Roll', 85, 3, 255, 'Cart', '1', 'Merchant');
INSERT INTO App_AddToCart (ItemName, ItemPrize, ItemQty, ItemTotal, OrderStatus, UserId, UserType)
  VALUES ('Packing Tape', 40, 1, 40, 'Cart', '2', 'Merchant');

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
-- <<< issues 6-7

-- >>> issue 8: employee attendance, expenses and payout
-- <<< issue 8
