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
