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
