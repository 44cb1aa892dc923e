-- Payment_Master (ConnectionClass7): the accounts module, expense bills and their authorisation
-- and approval. Seed rows are made-up.

-- who may use the accounts menu: App inputters submit bills and advances in the app
CREATE TABLE Inputer_Master (
  nid INT IDENTITY(1,1) PRIMARY KEY, MobileNo NVARCHAR(15), Name NVARCHAR(100), Inputter_Type NVARCHAR(20)
);
INSERT INTO Inputer_Master (MobileNo, Name, Inputter_Type) VALUES ('9000000001', 'Demo Owner', 'App'),
  ('9876500002', 'Ravi Kumar', 'Portal'), ('5550000000', 'Accounts Head', 'Authorizer');

-- a bill or advance: authorised (AUTHORISED or REJECTED) then approved (APPROVED or REJECTED);
-- paying it is done elsewhere, so every bill here stays Unpaid
CREATE TABLE tbl_Expanses (
  nid INT IDENTITY(1,1) PRIMARY KEY, AddDate DATETIME, Expanses_Head NVARCHAR(60), AddUser NVARCHAR(100),
  Expanses_Type NVARCHAR(30), Beneficiary NVARCHAR(100), Amount INT, Remark NVARCHAR(200), UploadedPhoto NVARCHAR(200),
  CompanyName NVARCHAR(100), AuthorizerMobile NVARCHAR(15), Authorizer NVARCHAR(100), Authorized_Amount INT,
  Authorizer_Status NVARCHAR(20), AuthorizeDate DATETIME, Authorizer_Remark NVARCHAR(200), ApproverMobile NVARCHAR(15),
  Approver NVARCHAR(100), Approved_Amount INT, Approver_Status NVARCHAR(20), ApproveDate DATETIME, Approver_Remark NVARCHAR(200),
  Payment_Status NVARCHAR(20) DEFAULT 'Unpaid'
);
INSERT INTO tbl_Expanses (AddDate, Expanses_Head, AddUser, Expanses_Type, Beneficiary, Amount, Remark, UploadedPhoto, CompanyName, AuthorizerMobile, ApproverMobile)
  VALUES (DATEADD(DAY, -2, GETDATE()), 'Travel', 'Demo Owner', 'Advance', 'Ravi Kumar', 1200, 'Ajmer field visit', 'http://images.example/uploads/bill-travel.jpg', 'SVG Services', '5550000000', '5550000000'),
  (DATEADD(DAY, -1, GETDATE()), 'Stationery', 'Demo Owner', 'Bill', 'Shree Stationers', 850, 'Receipt books', 'http://images.example/uploads/bill-books.jpg', 'SVG Services', '5550000000', '5550000000');
INSERT INTO tbl_Expanses (AddDate, Expanses_Head, AddUser, Expanses_Type, Beneficiary, Amount, Remark, UploadedPhoto, CompanyName, AuthorizerMobile, Authorizer, Authorized_Amount, Authorizer_Status, AuthorizeDate, Authorizer_Remark, ApproverMobile)
  VALUES (DATEADD(DAY, -5, GETDATE()), 'Vehicle Fuel', 'Demo Owner', 'Bill', 'City Fuel Station', 2000, 'Fuel for field visits', 'http://images.example/uploads/bill-fuel.jpg', 'CSO Courier', '5550000000', 'Accounts Head', 1800, 'AUTHORISED', DATEADD(DAY, -4, GETDATE()), 'One bill short', '5550000000');
INSERT INTO tbl_Expanses (AddDate, Expanses_Head, AddUser, Expanses_Type, Beneficiary, Amount, Remark, UploadedPhoto, CompanyName, AuthorizerMobile, Authorizer, Authorized_Amount, Authorizer_Status, AuthorizeDate, ApproverMobile, Approver, Approved_Amount, Approver_Status, ApproveDate)
  VALUES (DATEADD(DAY, -9, GETDATE()), 'Rent', 'Demo Owner', 'Bill', 'Gupta Estates', 9000, 'Office rent', '', 'SVG Services', '5550000000', 'Accounts Head', 9000, 'AUTHORISED', DATEADD(DAY, -8, GETDATE()), '5550000000', 'Accounts Head', 9000, 'APPROVED', DATEADD(DAY, -7, GETDATE()));
GO

-- bills waiting for the authoriser, and authorised bills waiting for the approver
CREATE PROCEDURE sp_getUnAuthorizedPayments @MobileNo AS
  SELECT nid, CONVERT(VARCHAR(11), AddDate, 106) AS AddDate, Expanses_Head, AddUser, Expanses_Type, Beneficiary, Amount, Remark,
    UploadedPhoto, CompanyName
  FROM tbl_Expanses WHERE AuthorizerMobile = @MobileNo AND Authorizer_Status IS NULL ORDER BY nid;
GO
CREATE PROCEDURE sp_getUnApprovedPayments @MobileNo AS
  SELECT nid, CONVERT(VARCHAR(11), AddDate, 106) AS AddDate, Expanses_Head, AddUser, Expanses_Type, Beneficiary, Amount, Remark,
    UploadedPhoto, CompanyName, Authorizer, Authorized_Amount, Authorizer_Status, CONVERT(VARCHAR(11), AuthorizeDate, 106) AS AuthorizeDate,
    Authorizer_Remark
  FROM tbl_Expanses WHERE ApproverMobile = @MobileNo AND Authorizer_Status = 'AUTHORISED' AND Approver_Status IS NULL ORDER BY nid;
GO
-- @Type Authorizer or Approver; the amount is what is allowed of the claim
CREATE PROCEDURE sp_updateExpansesAuditStatus @Type, @nid, @Status, @Amount, @Remark, @MobileNo AS
  IF @Type = 'Authorizer'
    UPDATE tbl_Expanses SET Authorizer_Status = @Status, Authorized_Amount = @Amount, Authorizer_Remark = @Remark,
        AuthorizeDate = GETDATE(), Authorizer = (SELECT Name FROM Inputer_Master WHERE MobileNo = @MobileNo)
      WHERE nid = @nid AND AuthorizerMobile = @MobileNo AND Authorizer_Status IS NULL;
  ELSE IF @Type = 'Approver'
    UPDATE tbl_Expanses SET Approver_Status = @Status, Approved_Amount = @Amount, Approver_Remark = @Remark,
        ApproveDate = GETDATE(), Approver = (SELECT Name FROM Inputer_Master WHERE MobileNo = @MobileNo)
      WHERE nid = @nid AND ApproverMobile = @MobileNo AND Authorizer_Status = 'AUTHORISED' AND Approver_Status IS NULL;
GO
