-- RSLDC_SVG: skill-training mobilization (ConnectionClass4, clsConnection4): the candidates that
-- merchants mobilize from MerchantMenu's Mobilization screen. See README.md of this folder for the
-- form. Seed rows are made-up.

CREATE TABLE District_Master (
  DistrictId INT IDENTITY(1,1) PRIMARY KEY,
  StateName NVARCHAR(50),
  DistrictName NVARCHAR(50)
);
INSERT INTO District_Master (StateName, DistrictName) VALUES ('Rajasthan', 'Ajmer');
INSERT INTO District_Master (StateName, DistrictName) VALUES ('Rajasthan', 'Jaipur');
INSERT INTO District_Master (StateName, DistrictName) VALUES ('Rajasthan', 'Kota');

CREATE TABLE Tehsil_Master (
  TehsilId INT IDENTITY(1,1) PRIMARY KEY,
  DistrictName NVARCHAR(50),
  TehsilName NVARCHAR(50)
);
INSERT INTO Tehsil_Master (DistrictName, TehsilName) VALUES ('Ajmer', 'Kishangarh');
INSERT INTO Tehsil_Master (DistrictName, TehsilName) VALUES ('Jaipur', 'Amber');
INSERT INTO Tehsil_Master (DistrictName, TehsilName) VALUES ('Jaipur', 'Sanganer');
INSERT INTO Tehsil_Master (DistrictName, TehsilName) VALUES ('Kota', 'Ladpura');

-- one row per candidate and scheme; Photo1-3 are the names of the uploaded photos
CREATE TABLE Mobilization_Candidate (
  CandidateId INT IDENTITY(1,1) PRIMARY KEY,
  CandidateName NVARCHAR(100), Mobile NVARCHAR(15), Relation NVARCHAR(20), Gender NVARCHAR(10),
  Category NVARCHAR(20), Minority NVARCHAR(5), Education NVARCHAR(30), Scheme NVARCHAR(30),
  CourseType NVARCHAR(30), StateName NVARCHAR(50), DistrictName NVARCHAR(50), Tehsil NVARCHAR(50),
  GramPanchayat NVARCHAR(50), Address NVARCHAR(200), PinCode NVARCHAR(10), Remark NVARCHAR(200),
  Photo1 NVARCHAR(100), Photo2 NVARCHAR(100), Photo3 NVARCHAR(100), MobilizedBy NVARCHAR(15),
  AddDate DATETIME DEFAULT GETDATE()
);
INSERT INTO Mobilization_Candidate (CandidateName, Mobile, Relation, Gender, Category, Minority, Education, Scheme,
    CourseType, StateName, DistrictName, Tehsil, GramPanchayat, Address, PinCode, Remark, Photo1, Photo2, Photo3, MobilizedBy)
  VALUES ('Suresh Meena', '9876522001', 'Self', 'Male', 'ST', 'No', '12th', 'RSTP', 'Residential', 'Rajasthan',
    'Kota', 'Ladpura', 'Borkhera', '21 Temple Lane', '324009', '', '', '', '', '9000000001');
GO

