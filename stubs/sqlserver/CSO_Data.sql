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

-- <<< issue 5

-- >>> issues 6-7: products, cart, payments, orders, rates, tracking; sales, leads, surveys, e-Mitra
-- <<< issues 6-7

-- >>> issue 8: employee attendance, expenses and payout
-- <<< issue 8
