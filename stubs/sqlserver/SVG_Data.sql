-- SVG_Data (ConnectionClass2): SVG leads, AVCV visits, collections. Seed rows are made-up.

-- field executives (FE) and their team leads; FEType: FE, TL or BTL
CREATE TABLE FE_Master (
  FEId INT IDENTITY(1,1) PRIMARY KEY,
  FEName NVARCHAR(100),
  MobileNo NVARCHAR(15),
  IMSINo NVARCHAR(100),
  FEType NVARCHAR(10),
  bstatus BIT DEFAULT 1
);
INSERT INTO FE_Master (FEName, MobileNo, IMSINo, FEType, bstatus) VALUES ('Demo Owner', '9000000001', 'dev-test', 'TL', 1);
INSERT INTO FE_Master (FEName, MobileNo, IMSINo, FEType, bstatus) VALUES ('Ravi Kumar', '9876500002', 'dev-0002', 'FE', 1);
GO

-- an FE registered on this device may open the SVG leads
CREATE PROCEDURE App_GetAVCVMobileIMSIS_ @MobileNo, @IMSINo AS
  SELECT FEId, FEName, FEType FROM FE_Master WHERE MobileNo = @MobileNo AND IMSINo = @IMSINo AND bstatus = 1;
GO

-- RStatus: the FE's type, or No for who is not an active FE
CREATE PROCEDURE get_DetailsForFe_Performance @MobileNo AS
  SELECT isnull((SELECT TOP 1 FEType FROM FE_Master WHERE MobileNo = @MobileNo AND bstatus = 1), 'No') AS RStatus;
GO

-- >>> lead lists, status updates, AVCV visits, lead pull, collections
-- The FE's city: the lead pools show the unallotted leads of that city.
ALTER TABLE FE_Master ADD City NVARCHAR(50);
UPDATE FE_Master SET City = 'Jaipur';

-- one row per lead (case) of a client process; FEMobile: the FE it is allotted to (NULL: in the
-- pool); LeadCloseDate set when a final status closes it. PickupDateTime: appointment or next visit.
CREATE TABLE tbl_ProcessLead (
  nid INT IDENTITY(1,1) PRIMARY KEY,
  AccountID NVARCHAR(30), ProcessID NVARCHAR(10), ProcessName NVARCHAR(60), ClientName NVARCHAR(100),
  CaseType NVARCHAR(30), CustomerName NVARCHAR(100), MobileNo NVARCHAR(15), AlternateNo NVARCHAR(15),
  Residance_Address NVARCHAR(200), RCityName NVARCHAR(50), Rpincode NVARCHAR(10), Taluka NVARCHAR(50),
  District NVARCHAR(50), Office_Address NVARCHAR(200), OCityName NVARCHAR(50), Opincode NVARCHAR(10),
  Product_Name NVARCHAR(100), Document_Required NVARCHAR(200), Other_Remark NVARCHAR(200),
  Other_Information1 NVARCHAR(200), Other_Information2 NVARCHAR(200), Other_Information3 NVARCHAR(200),
  CaseDate DATETIME, PickupDateTime DATETIME, CaseAmount INT, CaseTAT INT, GeoLimit NVARCHAR(20),
  Reward INT, Penalty INT, FEMobile NVARCHAR(15), AllotDateTime DATETIME,
  LeadStatus NVARCHAR(30), StatusReason NVARCHAR(100), LeadRemark NVARCHAR(300), LeadCloseDate DATETIME,
  UpdateBy NVARCHAR(15), Lead_Start_Location NVARCHAR(60), Lead_Start_Time DATETIME,
  Lead_End_Location NVARCHAR(60), Lead_End_Time DATETIME,
  -- collection cases: the loan's instalments and what is due; the area the FE confirms on pick-up
  TotalInst INT, EMIStartDate DATETIME, EMIEndDate DATETIME, BounceReason NVARCHAR(100), DueAmount INT,
  Panchayat NVARCHAR(60), Tehsil NVARCHAR(60)
);
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, AlternateNo, Residance_Address, RCityName, Rpincode, Taluka, District, Office_Address, OCityName, Opincode, Product_Name, Document_Required, Other_Information1, CaseDate, CaseAmount, CaseTAT, GeoLimit, Reward, Penalty, FEMobile, AllotDateTime)
  VALUES ('HDF1001', 'P01', 'HDFC', 'HDFC Bank', 'BVR', 'Rakesh Mehta', '9811100001', '9811100091', '12 Raja Park', 'Jaipur', '302004', 'Sanganer', 'Jaipur', 'Mehta Traders, MI Road', 'Jaipur', '302001', 'Business Loan', 'GST Certificate', 'Shop on ground floor', DATEADD(DAY, -3, GETDATE()), 350, 48, '5 KM', 50, 30, '9000000001', DATEADD(DAY, -2, GETDATE()));
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, Document_Required, CaseDate, CaseAmount, CaseTAT, GeoLimit, Reward, Penalty, FEMobile, AllotDateTime)
  VALUES ('AUB2001', 'P10', 'AU Bank', 'AU Small Finance Bank', 'RVR', 'Sunita Devi', '9811100002', '45 Malviya Nagar', 'Jaipur', '302017', 'Sanganer', 'Jaipur', 'Home Loan', 'Electricity Bill', DATEADD(DAY, -1, GETDATE()), 300, 24, '3 KM', 40, 25, '9000000001', DATEADD(DAY, -1, GETDATE()));
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Office_Address, OCityName, Opincode, Product_Name, PickupDateTime, CaseDate, CaseAmount, CaseTAT, GeoLimit, Reward, Penalty, FEMobile, AllotDateTime, Lead_Start_Location, Lead_Start_Time)
  VALUES ('PTM3001', 'P02', 'Paytm', 'Paytm Payments', 'PVR', 'Mohan Lal', '9811100003', '7 Bani Park', 'Jaipur', '302016', 'Amer', 'Jaipur', 'Mohan Kirana, Bani Park', 'Jaipur', '302016', 'Soundbox', DATEADD(HOUR, 4, GETDATE()), DATEADD(DAY, -2, GETDATE()), 150, 24, '2 KM', 20, 10, '9000000001', DATEADD(DAY, -2, GETDATE()), '26.9260,75.7900', DATEADD(HOUR, -1, GETDATE()));
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, CaseDate, CaseAmount, CaseTAT, GeoLimit, Reward, Penalty, FEMobile, AllotDateTime)
  VALUES ('AIR4001', 'P04', 'Airtel', 'Bharti Airtel', 'BVR', 'Farhan Ali', '9811100004', '3 Station Road', 'Jaipur', '302006', 'Sanganer', 'Jaipur', 'Payments Bank', DATEADD(DAY, -4, GETDATE()), 200, 48, '5 KM', 25, 15, '9876500002', DATEADD(DAY, -4, GETDATE()));
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, Other_Information1, CaseDate, CaseAmount, CaseTAT, GeoLimit, Reward, Penalty, FEMobile, AllotDateTime)
  VALUES ('HAG5001', 'P13', 'HDFC Agri', 'HDFC Bank', 'AVCV', 'Bhanwar Singh', '9811100005', 'Village Chomu', 'Jaipur', '303702', 'Chomu', 'Jaipur', 'Kisan Loan', 'Farm at village edge', DATEADD(DAY, -1, GETDATE()), 400, 72, '10 KM', 60, 40, '9000000001', DATEADD(DAY, -1, GETDATE()));
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, CaseDate, PickupDateTime, CaseAmount, CaseTAT, FEMobile, AllotDateTime, TotalInst, EMIStartDate, EMIEndDate, BounceReason, DueAmount)
  VALUES ('COL6001', 'P20', 'Collection', 'Sahyog Finance', 'EMI', 'Geeta Kumari', '9811100006', '21 Jhotwara', 'Jaipur', '302012', 'Jhotwara', 'Jaipur', 'Two Wheeler Loan', DATEADD(DAY, -10, GETDATE()), GETDATE(), 100, 72, '9000000001', DATEADD(DAY, -9, GETDATE()), 12, DATEADD(DAY, -200, GETDATE()), DATEADD(DAY, 165, GETDATE()), 'Insufficient Funds', 2500);
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, CaseDate, PickupDateTime, CaseAmount, CaseTAT, FEMobile, AllotDateTime, TotalInst, EMIStartDate, EMIEndDate, BounceReason, DueAmount)
  VALUES ('COL7001', 'P20', 'Collection', 'Sahyog Finance', 'EMI', 'Ramesh Yadav', '9811100007', '8 Vaishali Nagar', 'Jaipur', '302021', 'Jhotwara', 'Jaipur', 'Consumer Loan', DATEADD(DAY, -15, GETDATE()), DATEADD(DAY, -2, GETDATE()), 100, 72, '9000000001', DATEADD(DAY, -14, GETDATE()), 10, DATEADD(DAY, -150, GETDATE()), DATEADD(DAY, 150, GETDATE()), 'Account Closed', 1800);
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, CaseDate, CaseAmount, CaseTAT, TotalInst, EMIStartDate, EMIEndDate, BounceReason, DueAmount)
  VALUES ('COL8001', 'P20', 'Collection', 'Sahyog Finance', 'EMI', 'Pooja Saini', '9811100008', '5 Sodala', 'Jaipur', '302019', 'Sanganer', 'Jaipur', 'Mobile Loan', DATEADD(DAY, -2, GETDATE()), 100, 72, 6, DATEADD(DAY, -90, GETDATE()), DATEADD(DAY, 90, GETDATE()), 'Insufficient Funds', 1200);
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, CaseDate, CaseAmount, CaseTAT, GeoLimit, Reward, Penalty)
  VALUES ('PTM9001', 'P02', 'Paytm', 'Paytm Payments', 'PVR', 'Vikas Jain', '9811100009', '19 C-Scheme', 'Jaipur', '302001', 'Amer', 'Jaipur', 'Card Machine', DATEADD(DAY, -1, GETDATE()), 150, 24, '2 KM', 20, 10);
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, CaseDate, CaseAmount, CaseTAT, GeoLimit, Reward, Penalty)
  VALUES ('BZP1001', 'P03', 'Bizipac', 'Bizipac Couriers', 'PVR', 'Neha Gupta', '9811100010', '2 Tonk Road', 'Jaipur', '302015', 'Sanganer', 'Jaipur', 'Pickup Point', DATEADD(DAY, -3, GETDATE()), 120, 24, '2 KM', 15, 10);
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, CaseDate, CaseAmount, CaseTAT, GeoLimit, Reward, Penalty)
  VALUES ('BZP1101', 'P03', 'Bizipac', 'Bizipac Couriers', 'PVR', 'Arjun Meena', '9811100011', '4 Gumanpura', 'Kota', '324007', 'Ladpura', 'Kota', 'Pickup Point', DATEADD(DAY, -1, GETDATE()), 120, 24, '2 KM', 15, 10);

-- the reasons offered for a status; ProcessName 'All': for every process
CREATE TABLE tbl_LeadStatusReason (
  nid INT IDENTITY(1,1) PRIMARY KEY, ProcessName NVARCHAR(60), Status NVARCHAR(30), Remark NVARCHAR(100)
);
INSERT INTO tbl_LeadStatusReason (ProcessName, Status, Remark) VALUES
  ('All', 'Positive', 'Address Verified'), ('All', 'Positive', 'Customer Met'),
  ('All', 'Hold', 'Customer Not Available'), ('All', 'Hold', 'Door Locked'),
  ('All', 'OSA', 'Out Of Service Area'), ('All', 'Negative', 'Address Not Found'),
  ('All', 'Negative', 'Customer Refused'), ('All', 'Wrongly Allotted', 'Wrong Area'),
  ('All', 'Re-Appointment', 'Customer Asked New Date'), ('Paytm', 'Positive', 'Soundbox Installed'),
  ('Collection', 'Paid', 'Full EMI Paid'), ('Collection', 'Partially Paid', 'Part EMI Paid'),
  ('Collection', 'Promise To Pay', 'Will Pay Next Visit'), ('Collection', 'Refused To Pay', 'Dispute On Amount'),
  ('Collection', 'Not Contactable', 'House Locked'), ('Collection', 'Not Contactable', 'Phone Switched Off');

-- what the FE found on a business (BVR) or residence (RVR) visit
CREATE TABLE tbl_BVRDetails (
  nid INT IDENTITY(1,1) PRIMARY KEY, LeadNid INT, ContactedPerson NVARCHAR(200), ContactedPersonName NVARCHAR(200),
  EmploymentStatus NVARCHAR(200), DesignationPersonMet NVARCHAR(200), ApplicantDesignation NVARCHAR(200),
  OfficeStatus NVARCHAR(200), YearsInEmployment NVARCHAR(200), OfficeArea NVARCHAR(200), BusinessConstitution NVARCHAR(200),
  NatureOfBusiness NVARCHAR(200), TypeOfJob NVARCHAR(200), OfficeName NVARCHAR(200), SignBoardSeen NVARCHAR(200),
  ProminentLandmark NVARCHAR(200), OfficeSetUp NVARCHAR(200), ActivityLevel NVARCHAR(200), TotalStaff NVARCHAR(200),
  StaffName1 NVARCHAR(200), Staff1Status NVARCHAR(200), PhotoGate NVARCHAR(200), PhotoBoard NVARCHAR(200),
  PhotoParking NVARCHAR(200), PersonMetOther NVARCHAR(200), ApplicantOther NVARCHAR(200), LandmarkPhoto NVARCHAR(200),
  KYCPhoto NVARCHAR(200), Latitude NVARCHAR(200), Longitude NVARCHAR(200), AddUser NVARCHAR(200), AddDate DATETIME
);
CREATE TABLE tbl_RVRDetails (
  nid INT IDENTITY(1,1) PRIMARY KEY, LeadNid INT, ConstructionOfHouse NVARCHAR(200), EntryAllowed NVARCHAR(200),
  PersonContacted NVARCHAR(200), NamePersonContacted NVARCHAR(200), RelationPersonContacted NVARCHAR(200),
  StayInResidence NVARCHAR(200), DurationOfStay NVARCHAR(200), ResidenceOwnership NVARCHAR(200), PersonsStaying NVARCHAR(200),
  EarningMembers NVARCHAR(200), Neighbour1Name NVARCHAR(200), Neighbour1Status NVARCHAR(200), ProminentLandmark NVARCHAR(200),
  PhotoGate NVARCHAR(200), PhotoBoard NVARCHAR(200), PhotoParking NVARCHAR(200), LandmarkPhoto NVARCHAR(200),
  KYCPhoto NVARCHAR(200), Latitude NVARCHAR(200), Longitude NVARCHAR(200), AddUser NVARCHAR(200), AddDate DATETIME
);

-- the fields of a client's visit form (Dynamic_AVCV, Co_Applicant) and the sub-statuses of its statuses
CREATE TABLE ClientWiseFields (
  SNo INT, ProcessID NVARCHAR(10), Formtype NVARCHAR(30), FieldName NVARCHAR(100), FieldType NVARCHAR(20),
  FieldValue NVARCHAR(300), Validate NVARCHAR(5)
);
INSERT INTO ClientWiseFields VALUES
  (1, 'P13', 'AVCV', 'Customer Name', 'TextBox', '', 'YES'),
  (2, 'P13', 'AVCV', 'Land Area In Bigha', 'TextBox', '', 'NO'),
  (3, 'P13', 'AVCV', 'Crop', 'DropDownList', 'Wheat,Mustard,Bajra', 'YES'),
  (4, 'P13', 'AVCV', 'Status', 'DropDownList', 'Positive,Negative', 'YES'),
  (5, 'P13', 'AVCV', 'Sub Status', 'DropDownList', '', 'YES'),
  (6, 'P13', 'AVCV', 'Farm Photo', 'FileUpload', '', 'NO'),
  (1, 'P13', 'Co-Applicant', 'Co-Applicant Name', 'TextBox', '', 'YES'),
  (2, 'P13', 'Co-Applicant', 'Relation', 'DropDownList', 'Spouse,Father,Son,Brother', 'YES'),
  (3, 'P13', 'Co-Applicant', 'Co-Applicant Mobile', 'TextBox', '', 'NO');
CREATE TABLE ReasonsMaster (Process NVARCHAR(10), FormType NVARCHAR(30), Status NVARCHAR(30), SubStatus NVARCHAR(100));
INSERT INTO ReasonsMaster VALUES ('P13', 'AVCV', 'Positive', 'Land Verified'), ('P13', 'AVCV', 'Positive', 'Crop Verified'),
  ('P13', 'AVCV', 'Negative', 'Land Not Found'), ('P13', 'AVCV', 'Negative', 'Customer Not Met');

-- the values entered on a visit form, one row per field; Co_Applicant's likewise
CREATE TABLE tbl_ClientLeadData (
  nid INT IDENTITY(1,1) PRIMARY KEY, LeadNid INT, FieldName NVARCHAR(100), FieldValue NVARCHAR(300),
  AddUser NVARCHAR(15), Latitude NVARCHAR(20), Longitude NVARCHAR(20), CaseType NVARCHAR(30), AddDate DATETIME DEFAULT GETDATE()
);
CREATE TABLE tbl_CoApplicantData (
  nid INT IDENTITY(1,1) PRIMARY KEY, LeadNid INT, AccountID NVARCHAR(30), FieldName NVARCHAR(100),
  FieldValue NVARCHAR(300), AddUser NVARCHAR(15), AddDate DATETIME DEFAULT GETDATE()
);

-- receipts of collected instalments; AddDate: put in the FE's deposit list; AnnexureID: deposited
CREATE TABLE tbl_CollectionReceipt (
  nid INT IDENTITY(1,1) PRIMARY KEY, LeadNid INT, FEMobile NVARCHAR(15), ReceiptNo NVARCHAR(30), Amount INT,
  ReceiptDate DATETIME, Photo NVARCHAR(100), AddDate DATETIME, AnnexureID NVARCHAR(30)
);

-- the FE's odometer readings (start and end of a day) and photos of the cash in hand
CREATE TABLE tbl_FEKMReading (
  nid INT IDENTITY(1,1) PRIMARY KEY, FEMobile NVARCHAR(15), ReadingDate DATE, ReadingType NVARCHAR(10),
  ReadingKM INT, RoutePlan NVARCHAR(200), CaseCount INT, ImageName NVARCHAR(100), AddDate DATETIME DEFAULT GETDATE()
);
CREATE TABLE tbl_FECashPhoto (
  nid INT IDENTITY(1,1) PRIMARY KEY, FEMobile NVARCHAR(15), CashAmount INT, ImageName NVARCHAR(100),
  AddDate DATETIME DEFAULT GETDATE()
);
GO

-- the FE's open leads, filtered by a search text (account, customer, mobile) and a process ('All': any)
CREATE PROCEDURE sp_getallLeadForAVProcessWise_User_App_search @MobileNo, @Search, @Process AS
  SELECT nid, ProcessName, CaseType, ProcessID, AccountID, MobileNo, DATEDIFF(DAY, CaseDate, GETDATE()) AS ageing,
    Residance_Address, CONVERT(VARCHAR(11), CaseDate, 106) AS CaseDate, CustomerName AS customer_name,
    CONVERT(VARCHAR(20), DATEADD(HOUR, CaseTAT, AllotDateTime), 100) AS CloserTime, CaseAmount, CaseTAT,
    isnull(GeoLimit, '') AS GeoLimit, isnull(Reward, 0) AS Reward, isnull(Penalty, 0) AS Penalty, Other_Information1, Other_Information2, Other_Information3
  FROM tbl_ProcessLead
  WHERE FEMobile = @MobileNo AND LeadCloseDate IS NULL AND (@Process = 'All' OR ProcessName = @Process)
    AND (@Search = '' OR AccountID LIKE CONCAT('%', @Search, '%') OR CustomerName LIKE CONCAT('%', @Search, '%')
      OR MobileNo LIKE CONCAT('%', @Search, '%'))
  ORDER BY nid;
GO
CREATE PROCEDURE sp_getallLeadForAVProcessWise_User_App_search1 @MobileNo, @Search, @Process AS
  EXEC sp_getallLeadForAVProcessWise_User_App_search @MobileNo, @Search, @Process;
GO
CREATE PROCEDURE sp_getallLeadForAVProcessWise_User_App_search2 @MobileNo, @Search, @Process AS
  EXEC sp_getallLeadForAVProcessWise_User_App_search @MobileNo, @Search, @Process;
GO
CREATE PROCEDURE sp_getallLeadForAVProcessWise_User_App_search3 @MobileNo, @Search, @Process AS
  EXEC sp_getallLeadForAVProcessWise_User_App_search @MobileNo, @Search, @Process;
GO

CREATE PROCEDURE sp_getLeadForProcessById_User_App @nid AS
  SELECT LeadStatus, StatusReason, LeadRemark, AccountID AS AccountId, ProcessName AS Process,
    CONVERT(VARCHAR(11), CaseDate, 106) AS LeadDate, CustomerName, Residance_Address, RCityName, Rpincode,
    Office_Address, OCityName, Opincode, MobileNo, AlternateNo, CONVERT(VARCHAR(20), PickupDateTime, 100) AS PickupDateTime,
    Other_Remark, Other_Information1, CaseType, Product_Name, Document_Required, Other_Information2, Other_Information3,
    CONVERT(VARCHAR(20), DATEADD(HOUR, CaseTAT, AllotDateTime), 100) AS TAT, Lead_Start_Location, Lead_End_Location
  FROM tbl_ProcessLead WHERE nid = @nid;
GO

CREATE PROCEDURE sp_getAllLeadStatusResono @nid, @Status AS
  SELECT Remark FROM tbl_LeadStatusReason
  WHERE Status = @Status AND (ProcessName = 'All' OR ProcessName = (SELECT ProcessName FROM tbl_ProcessLead WHERE nid = @nid))
  ORDER BY Remark;
GO

-- a status closes the lead, except Hold and Re-Appointment (a new visit date) which keep it
-- with the FE, and Wrongly Allotted which puts it back in the pool
CREATE PROCEDURE sp_SetLeadStatus @nid, @Status, @Reason, @Comment, @MobileNo, @Date AS
  UPDATE tbl_ProcessLead SET LeadStatus = @Status, StatusReason = @Reason, LeadRemark = @Comment, UpdateBy = @MobileNo
    WHERE nid = @nid;
  IF @Status = 'Wrongly Allotted'
    UPDATE tbl_ProcessLead SET FEMobile = NULL, AllotDateTime = NULL WHERE nid = @nid;
  ELSE IF @Status = 'Re-Appointment'
    UPDATE tbl_ProcessLead SET PickupDateTime = @Date WHERE nid = @nid;
  ELSE IF @Status <> 'Hold'
    UPDATE tbl_ProcessLead SET LeadCloseDate = GETDATE(), Lead_End_Time = GETDATE() WHERE nid = @nid;
GO

CREATE PROCEDURE sp_UpdateLeadStatusProcess_CSOAPP @nid, @Status, @Reason, @Comment, @MobileNo, @Date AS
  EXEC sp_SetLeadStatus @nid, @Status, @Reason, @Comment, @MobileNo, @Date;
GO

CREATE PROCEDURE sp_UpdateLeadStatusProcess_HDFC_BVR @LID, @Status, @Reason, @Comment, @MobileNo, @Date,
    @ContactedPerson, @ContactedPersonName, @EmploymentStatus, @DesignationPersonMet, @ApplicantDesignation,
    @OfficeStatus, @YearsInEmployment, @OfficeArea, @BusinessConstitution, @NatureOfBusiness, @TypeOfJob,
    @OfficeName, @SignBoardSeen, @ProminentLandmark, @OfficeSetUp, @ActivityLevel, @TotalStaff, @StaffName1,
    @PhotoGate, @PhotoBoard, @PhotoParking, @PersonMetOther, @ApplicantOther, @Lat, @Long, @Staff1Status,
    @LandmarkPhoto, @KYCPhoto AS
  EXEC sp_SetLeadStatus @LID, @Status, @Reason, @Comment, @MobileNo, @Date;
  DELETE FROM tbl_BVRDetails WHERE LeadNid = @LID;
  INSERT INTO tbl_BVRDetails (LeadNid, ContactedPerson, ContactedPersonName, EmploymentStatus, DesignationPersonMet,
      ApplicantDesignation, OfficeStatus, YearsInEmployment, OfficeArea, BusinessConstitution, NatureOfBusiness, TypeOfJob,
      OfficeName, SignBoardSeen, ProminentLandmark, OfficeSetUp, ActivityLevel, TotalStaff, StaffName1, Staff1Status,
      PhotoGate, PhotoBoard, PhotoParking, PersonMetOther, ApplicantOther, LandmarkPhoto, KYCPhoto, Latitude, Longitude,
      AddUser, AddDate)
    VALUES (@LID, @ContactedPerson, @ContactedPersonName, @EmploymentStatus, @DesignationPersonMet, @ApplicantDesignation,
      @OfficeStatus, @YearsInEmployment, @OfficeArea, @BusinessConstitution, @NatureOfBusiness, @TypeOfJob, @OfficeName,
      @SignBoardSeen, @ProminentLandmark, @OfficeSetUp, @ActivityLevel, @TotalStaff, @StaffName1, @Staff1Status,
      @PhotoGate, @PhotoBoard, @PhotoParking, @PersonMetOther, @ApplicantOther, @LandmarkPhoto, @KYCPhoto, @Lat, @Long,
      @MobileNo, GETDATE());
GO

CREATE PROCEDURE sp_UpdateLeadStatusProcess_HDFC_RVR_API @LID, @Status, @Reason, @Comment, @MobileNo, @Date,
    @ConstructionOfHouse, @EntryAllowed, @PersonContacted, @NamePersonContacted, @StayInResidence, @DurationOfStay,
    @ResidenceOwnership, @PersonsStaying, @EarningMembers, @Neighbour1Name, @Neighbour1Status, @ProminentLandmark,
    @PhotoGate, @PhotoBoard, @PhotoParking, @RelationPersonContacted, @Lat, @Long, @LandmarkPhoto, @KYCPhoto AS
  EXEC sp_SetLeadStatus @LID, @Status, @Reason, @Comment, @MobileNo, @Date;
  DELETE FROM tbl_RVRDetails WHERE LeadNid = @LID;
  INSERT INTO tbl_RVRDetails (LeadNid, ConstructionOfHouse, EntryAllowed, PersonContacted, NamePersonContacted,
      RelationPersonContacted, StayInResidence, DurationOfStay, ResidenceOwnership, PersonsStaying, EarningMembers,
      Neighbour1Name, Neighbour1Status, ProminentLandmark, PhotoGate, PhotoBoard, PhotoParking, LandmarkPhoto, KYCPhoto,
      Latitude, Longitude, AddUser, AddDate)
    VALUES (@LID, @ConstructionOfHouse, @EntryAllowed, @PersonContacted, @NamePersonContacted, @RelationPersonContacted,
      @StayInResidence, @DurationOfStay, @ResidenceOwnership, @PersonsStaying, @EarningMembers, @Neighbour1Name,
      @Neighbour1Status, @ProminentLandmark, @PhotoGate, @PhotoBoard, @PhotoParking, @LandmarkPhoto, @KYCPhoto, @Lat, @Long,
      @MobileNo, GETDATE());
GO

-- one field of a visit form; the Status and Sub Status fields close the lead with their values
CREATE PROCEDURE InsertClientLead @LID, @Heading, @Value, @MobileNo, @Lat, @Long, @CaseType AS
  SET @Heading = RTRIM(@Heading);
  INSERT INTO tbl_ClientLeadData (LeadNid, FieldName, FieldValue, AddUser, Latitude, Longitude, CaseType)
    VALUES (@LID, @Heading, @Value, @MobileNo, @Lat, @Long, @CaseType);
  IF @Heading = 'Status'
    UPDATE tbl_ProcessLead SET LeadStatus = @Value, UpdateBy = @MobileNo, LeadCloseDate = GETDATE() WHERE nid = @LID;
  IF @Heading = 'Sub Status'
    UPDATE tbl_ProcessLead SET StatusReason = @Value WHERE nid = @LID;
GO

-- the pool: open leads of the FE's city allotted to nobody
CREATE PROCEDURE sp_getallLeadForPickupProcessWise_User_App @MobileNo AS
  SELECT nid, ProcessName, MobileNo, DATEDIFF(DAY, CaseDate, GETDATE()) AS ageing, Residance_Address,
    CONVERT(VARCHAR(11), CaseDate, 106) AS CaseDate, CustomerName AS customer_name
  FROM tbl_ProcessLead
  WHERE FEMobile IS NULL AND LeadCloseDate IS NULL AND ProcessName <> 'Collection'
    AND RCityName IN (SELECT City FROM FE_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
  ORDER BY nid;
GO
CREATE PROCEDURE sp_getallLeadForPickupProcessWise_User_App_Collection @MobileNo AS
  SELECT nid, ProcessName, MobileNo, DATEDIFF(DAY, CaseDate, GETDATE()) AS ageing, Residance_Address,
    CONVERT(VARCHAR(11), CaseDate, 106) AS CaseDate, CustomerName AS customer_name
  FROM tbl_ProcessLead
  WHERE FEMobile IS NULL AND LeadCloseDate IS NULL AND ProcessName = 'Collection'
    AND RCityName IN (SELECT City FROM FE_Master WHERE MobileNo = @MobileNo AND bstatus = 1)
  ORDER BY nid;
GO

-- the FE picks a lead of the pool; clid 1 and the customer's SMS (mobile,text) when it was still free
CREATE PROCEDURE UpdateAllocationForFeildByPickAllocation_latest @MobileNo, @nid AS
  IF EXISTS (SELECT 1 FROM tbl_ProcessLead WHERE nid = @nid AND FEMobile IS NULL AND LeadCloseDate IS NULL) BEGIN
    UPDATE tbl_ProcessLead SET FEMobile = @MobileNo, AllotDateTime = GETDATE() WHERE nid = @nid;
    SELECT '1' AS clid, CONCAT(l.MobileNo, ',Dear ', l.CustomerName, ', your ', l.ProcessName, ' case ', l.AccountID,
        ' is with our executive ', f.FEName, ' (', f.MobileNo, ').') AS emsg
      FROM tbl_ProcessLead l, FE_Master f WHERE l.nid = @nid AND f.MobileNo = @MobileNo;
  END
  ELSE
    SELECT '0' AS clid, '' AS emsg;
GO

-- collection leads of the FE: all open ones, today's visits, overdue visits, or a search
CREATE PROCEDURE sp_getallLeadCollection_App_Search @MobileNo, @Search AS
  SELECT nid, ProcessName, CaseType, MobileNo, DATEDIFF(DAY, CaseDate, GETDATE()) AS ageing, Residance_Address,
    isnull(CONVERT(VARCHAR(11), PickupDateTime, 106), '') AS CaseDate, CustomerName AS customer_name
  FROM tbl_ProcessLead
  WHERE ProcessName = 'Collection' AND FEMobile = @MobileNo AND LeadCloseDate IS NULL
    AND (@Search = '' OR AccountID LIKE CONCAT('%', @Search, '%') OR CustomerName LIKE CONCAT('%', @Search, '%')
      OR MobileNo LIKE CONCAT('%', @Search, '%') OR Residance_Address LIKE CONCAT('%', @Search, '%'))
  ORDER BY PickupDateTime, nid;
GO
CREATE PROCEDURE sp_getallLeadCollection_App @MobileNo AS
  EXEC sp_getallLeadCollection_App_Search @MobileNo, '';
GO
CREATE PROCEDURE sp_getallLeadCollection_App_TodayVisit @MobileNo AS
  SELECT nid, ProcessName, CaseType, MobileNo, DATEDIFF(DAY, CaseDate, GETDATE()) AS ageing, Residance_Address,
    CONVERT(VARCHAR(11), PickupDateTime, 106) AS CaseDate, CustomerName AS customer_name
  FROM tbl_ProcessLead
  WHERE ProcessName = 'Collection' AND FEMobile = @MobileNo AND LeadCloseDate IS NULL
    AND CAST(PickupDateTime AS DATE) = CAST(GETDATE() AS DATE)
  ORDER BY nid;
GO
CREATE PROCEDURE sp_getallLeadCollection_App_ArgentVisit @MobileNo AS
  SELECT nid, ProcessName, CaseType, MobileNo, DATEDIFF(DAY, CaseDate, GETDATE()) AS ageing, Residance_Address,
    CONVERT(VARCHAR(11), PickupDateTime, 106) AS CaseDate, CustomerName AS customer_name
  FROM tbl_ProcessLead
  WHERE ProcessName = 'Collection' AND FEMobile = @MobileNo AND LeadCloseDate IS NULL
    AND PickupDateTime < CAST(GETDATE() AS DATE)
  ORDER BY PickupDateTime;
GO

-- SVGLeadStatusUpdate_Collection: the case, the pick-up with its area, the visit's outcome
CREATE PROCEDURE sp_getCollectionLeadById @nid AS
  SELECT AccountID, ProcessName, CaseType, CustomerName, MobileNo, AlternateNo, Residance_Address, Office_Address,
    Product_Name, Document_Required, Other_Remark, Other_Information1, Other_Information2, Other_Information3,
    CONVERT(VARCHAR(11), CaseDate, 106) AS LeadDate, CONVERT(VARCHAR(20), AllotDateTime, 100) AS AllotDate,
    CONVERT(VARCHAR(11), PickupDateTime, 106) AS VisitDate, LeadStatus, StatusReason, LeadRemark, BounceReason,
    TotalInst, CONVERT(VARCHAR(11), EMIStartDate, 106) AS EMIStart, CONVERT(VARCHAR(11), EMIEndDate, 106) AS EMIEnd,
    DueAmount, Panchayat, Tehsil, Rpincode
  FROM tbl_ProcessLead WHERE nid = @nid;
GO
CREATE PROCEDURE sp_PickCollectionLead @nid, @MobileNo, @Panchayat, @Tehsil, @Pincode AS
  IF EXISTS (SELECT 1 FROM tbl_ProcessLead WHERE nid = @nid AND FEMobile IS NULL AND LeadCloseDate IS NULL) BEGIN
    UPDATE tbl_ProcessLead SET FEMobile = @MobileNo, AllotDateTime = GETDATE(), Panchayat = @Panchayat,
      Tehsil = @Tehsil, Rpincode = @Pincode WHERE nid = @nid;
    SELECT 'Lead Picked Successfully' AS [Value];
  END
  ELSE
    SELECT 'Lead already picked' AS [Value];
GO
-- Paid closes the case; a receipt (Paid, Partially Paid) lowers what is due
CREATE PROCEDURE sp_UpdateCollectionLead @nid, @Status, @Reason, @Remark, @MobileNo, @VisitDate, @Amount, @ReceiptNo, @Photo AS
  IF @ReceiptNo <> '' AND EXISTS (SELECT 1 FROM tbl_CollectionReceipt WHERE ReceiptNo = @ReceiptNo) BEGIN
    SELECT 'Receipt No already used' AS [Value];
    RETURN;
  END
  UPDATE tbl_ProcessLead SET LeadStatus = @Status, StatusReason = @Reason, LeadRemark = @Remark, UpdateBy = @MobileNo
    WHERE nid = @nid;
  IF @VisitDate <> ''
    UPDATE tbl_ProcessLead SET PickupDateTime = @VisitDate WHERE nid = @nid;
  IF @Status = 'Paid'
    UPDATE tbl_ProcessLead SET LeadCloseDate = GETDATE() WHERE nid = @nid;
  IF @ReceiptNo <> '' BEGIN
    INSERT INTO tbl_CollectionReceipt (LeadNid, FEMobile, ReceiptNo, Amount, ReceiptDate, Photo)
      VALUES (@nid, @MobileNo, @ReceiptNo, @Amount, GETDATE(), @Photo);
    UPDATE tbl_ProcessLead SET DueAmount = DueAmount - @Amount WHERE nid = @nid;
  END
  SELECT 'Status Update Successfully' AS [Value];
GO
-- ExecutiveKMDetails: the reading due on a date (Start, then End, then Done) and saving it
CREATE PROCEDURE sp_getFEKMReadingType @MobileNo, @Date AS
  IF NOT EXISTS (SELECT 1 FROM tbl_FEKMReading WHERE FEMobile = @MobileNo AND ReadingDate = @Date AND ReadingType = 'Start')
    SELECT 'Start' AS [Value];
  ELSE IF NOT EXISTS (SELECT 1 FROM tbl_FEKMReading WHERE FEMobile = @MobileNo AND ReadingDate = @Date AND ReadingType = 'End')
    SELECT 'End' AS [Value];
  ELSE
    SELECT 'Done' AS [Value];
GO
CREATE PROCEDURE sp_InsertFEKMReading @MobileNo, @Date, @Type, @KM, @RoutePlan, @CaseCount, @Image AS
  IF EXISTS (SELECT 1 FROM tbl_FEKMReading WHERE FEMobile = @MobileNo AND ReadingDate = @Date AND ReadingType = @Type)
    SELECT CONCAT(@Type, ' reading already submitted') AS [Value];
  ELSE IF @Type = 'End' AND @KM < (SELECT ReadingKM FROM tbl_FEKMReading WHERE FEMobile = @MobileNo AND ReadingDate = @Date AND ReadingType = 'Start')
    SELECT 'End reading can not be less than start reading' AS [Value];
  ELSE BEGIN
    INSERT INTO tbl_FEKMReading (FEMobile, ReadingDate, ReadingType, ReadingKM, RoutePlan, CaseCount, ImageName)
      VALUES (@MobileNo, @Date, @Type, @KM, @RoutePlan, NULLIF(@CaseCount, ''), @Image);
    SELECT CONCAT(@Type, ' reading saved') AS [Value];
  END
GO
-- ExecutiveCashPhoto: the cash collected and not deposited yet, and its photo
CREATE PROCEDURE sp_getFECashInHand @MobileNo AS
  SELECT isnull(SUM(Amount), 0) AS [Value] FROM tbl_CollectionReceipt WHERE FEMobile = @MobileNo AND AnnexureID IS NULL;
GO
CREATE PROCEDURE sp_InsertFECashPhoto @MobileNo, @Image AS
  INSERT INTO tbl_FECashPhoto (FEMobile, CashAmount, ImageName)
    SELECT @MobileNo, isnull(SUM(Amount), 0), @Image FROM tbl_CollectionReceipt WHERE FEMobile = @MobileNo AND AnnexureID IS NULL;
  SELECT 'Cash Photo Uploaded Successfully' AS [Value];
GO
-- <<< lead lists, status updates, AVCV visits, lead pull, collections

-- >>> performance, payouts, collection receipts and deposits
-- ReportTo: the TL or BTL an FE (or TL) reports to; BasePincode: the FE's base
ALTER TABLE FE_Master ADD ReportTo NVARCHAR(15);
ALTER TABLE FE_Master ADD BasePincode NVARCHAR(10);
INSERT INTO FE_Master (FEName, MobileNo, IMSINo, FEType, bstatus, City) VALUES ('Kiran Rao', '9876500021', 'dev-0021', 'FE', 1, 'Jaipur');
INSERT INTO FE_Master (FEName, MobileNo, IMSINo, FEType, bstatus, City) VALUES ('Anil Gupta', '9876500031', 'dev-0031', 'BTL', 1, 'Jaipur');
UPDATE FE_Master SET ReportTo = '9876500031', BasePincode = '302001' WHERE MobileNo = '9000000001';
UPDATE FE_Master SET ReportTo = '9000000001', BasePincode = '302006' WHERE MobileNo IN ('9876500002', '9876500021');

-- this month's work of the team: closed, on hold and open leads
INSERT INTO tbl_ProcessLead (AccountID, ProcessID, ProcessName, ClientName, CaseType, CustomerName, MobileNo, Residance_Address, RCityName, Rpincode, Taluka, District, Product_Name, CaseDate, CaseAmount, CaseTAT, FEMobile, AllotDateTime, LeadStatus, StatusReason, LeadCloseDate) VALUES
  ('HDF1201', 'P01', 'HDFC', 'HDFC Bank', 'BVR', 'Suresh Bansal', '9811100021', '9 Gopalpura', 'Jaipur', '302018', 'Sanganer', 'Jaipur', 'Business Loan', GETDATE(), 350, 48, '9876500002', GETDATE(), 'Positive', 'Customer Met', GETDATE()),
  ('PTM1202', 'P02', 'Paytm', 'Paytm Payments', 'PVR', 'Anita Joshi', '9811100022', '14 Mansarovar', 'Jaipur', '302020', 'Sanganer', 'Jaipur', 'Soundbox', GETDATE(), 150, 24, '9876500002', GETDATE(), 'Negative', 'Customer Refused', GETDATE()),
  ('AUB1203', 'P10', 'AU Bank', 'AU Small Finance Bank', 'RVR', 'Deepak Soni', '9811100023', '6 Shastri Nagar', 'Jaipur', '302016', 'Amer', 'Jaipur', 'Home Loan', GETDATE(), 300, 24, '9876500002', GETDATE(), 'Hold', 'Door Locked', NULL),
  ('BZP1204', 'P03', 'Bizipac', 'Bizipac Couriers', 'PVR', 'Lalit Sharma', '9811100024', '30 Sikar Road', 'Jaipur', '302013', 'Amer', 'Jaipur', 'Pickup Point', GETDATE(), 120, 24, '9876500021', GETDATE(), 'OSA', 'Out Of Service Area', GETDATE()),
  ('COL1205', 'P20', 'Collection', 'Sahyog Finance', 'EMI', 'Kavita Rathore', '9811100025', '11 Sanganer', 'Jaipur', '302029', 'Sanganer', 'Jaipur', 'Two Wheeler Loan', GETDATE(), 100, 72, '9876500021', GETDATE(), NULL, NULL, NULL),
  ('HDF1206', 'P01', 'HDFC', 'HDFC Bank', 'BVR', 'Naveen Arora', '9811100026', '2 Adarsh Nagar', 'Jaipur', '302004', 'Sanganer', 'Jaipur', 'Business Loan', GETDATE(), 350, 48, '9876500021', GETDATE(), 'Positive', 'Address Verified', GETDATE()),
  ('HDF1207', 'P01', 'HDFC', 'HDFC Bank', 'BVR', 'Prakash Goyal', '9811100027', '18 Tilak Nagar', 'Jaipur', '302004', 'Sanganer', 'Jaipur', 'Business Loan', GETDATE(), 350, 48, '9000000001', GETDATE(), 'Positive', 'Customer Met', GETDATE()),
  ('PTM1208', 'P02', 'Paytm', 'Paytm Payments', 'PVR', 'Rekha Saini', '9811100028', '3 Jawahar Nagar', 'Jaipur', '302004', 'Sanganer', 'Jaipur', 'Soundbox', GETDATE(), 150, 24, '9000000001', GETDATE(), 'Positive', 'Soundbox Installed', GETDATE()),
  ('COL1209', 'P20', 'Collection', 'Sahyog Finance', 'EMI', 'Sita Ram', '9811100029', '40 Bassi', 'Jaipur', '303301', 'Bassi', 'Jaipur', 'Mobile Loan', GETDATE(), 100, 72, '9000000001', GETDATE(), 'Paid', 'Full EMI Paid', GETDATE()),
  ('COL1210', 'P20', 'Collection', 'Sahyog Finance', 'EMI', 'Mukesh Verma', '9811100030', '7 Chaksu', 'Jaipur', '303901', 'Chaksu', 'Jaipur', 'Consumer Loan', GETDATE(), 100, 72, '9000000001', GETDATE(), 'Partially Paid', 'Part EMI Paid', NULL),
  ('COL1211', 'P20', 'Collection', 'Sahyog Finance', 'EMI', 'Harish Kumar', '9811100031', '5 Bagru', 'Jaipur', '303007', 'Sanganer', 'Jaipur', 'Mobile Loan', GETDATE(), 100, 72, '9000000001', GETDATE(), 'Paid', 'Full EMI Paid', GETDATE());
UPDATE tbl_ProcessLead SET TotalInst = 6, DueAmount = 0 WHERE AccountID IN ('COL1209', 'COL1211');
UPDATE tbl_ProcessLead SET TotalInst = 8, DueAmount = 1100 WHERE AccountID = 'COL1210';

-- the dashboard rows rptCompileDashboardFEWise_TL compiles for a TL
CREATE TABLE tbl_temp_Performance_TL (
  FEName NVARCHAR(100), Tallot INT, Tclosed INT, Positive INT, Negative INT, Hold INT, Referred INT, TodayClosed INT, Pending INT
);

-- what the FE is paid for a closed lead; the FE checks it (FEStatus OK or NOT OK)
CREATE TABLE tbl_AVPayout (
  nid INT IDENTITY(1,1) PRIMARY KEY, LeadNid INT, FEMobile NVARCHAR(15), Total_Amount INT, Penalty INT,
  Payable_Status NVARCHAR(30), Received_Date DATETIME, Verifier_Allocation_Date DATETIME,
  FEStatus NVARCHAR(10), FEAmount INT, FERemark NVARCHAR(200), FEVerifyDate DATETIME
);
INSERT INTO tbl_AVPayout (LeadNid, FEMobile, Total_Amount, Penalty, Payable_Status, Received_Date, Verifier_Allocation_Date)
  SELECT nid, FEMobile, CaseAmount, CASE WHEN AccountID = 'PTM1208' THEN 30 ELSE 0 END, 'Pending Verification', GETDATE(), GETDATE()
  FROM tbl_ProcessLead WHERE AccountID IN ('HDF1201', 'HDF1207', 'PTM1208');

-- receipts: two collected, one deposited with its annexure
INSERT INTO tbl_CollectionReceipt (LeadNid, FEMobile, ReceiptNo, Amount, ReceiptDate)
  SELECT nid, FEMobile, CASE AccountID WHEN 'COL1209' THEN 'RC-1001' WHEN 'COL1210' THEN 'RC-1002' ELSE 'RC-0901' END,
    CASE AccountID WHEN 'COL1209' THEN 1200 WHEN 'COL1210' THEN 700 ELSE 900 END, GETDATE()
  FROM tbl_ProcessLead WHERE AccountID IN ('COL1209', 'COL1210', 'COL1211') ORDER BY nid;
UPDATE tbl_CollectionReceipt SET AddDate = GETDATE(), AnnexureID = 'ANX-0001-1' WHERE ReceiptNo = 'RC-0901';

-- an annexure: the receipts an FE deposited in a bank; VStatus Pending until accounts check it
CREATE TABLE tbl_Annexure (
  AnnexureID NVARCHAR(30) PRIMARY KEY, FEMobile NVARCHAR(15), Amount INT, TransactionNo NVARCHAR(50),
  BankName NVARCHAR(60), Remark NVARCHAR(200), ImageName NVARCHAR(100), UploadDate DATETIME, VStatus NVARCHAR(20),
  PaymentVerifyDate DATETIME
);
INSERT INTO tbl_Annexure VALUES ('ANX-0001-1', '9000000001', 900, 'UTR0901', 'State Bank Of India', 'Cash deposit', '',
  DATEADD(DAY, -3, GETDATE()), 'Confirmed', DATEADD(DAY, -1, GETDATE()));
GO

-- the FEs a TL (or FE) sees: self and those reporting to him; a BTL also sees his TLs' teams
CREATE PROCEDURE get_BTL_FeDetails_CheckPerformance @MobileNo, @Status AS
  SELECT CONCAT(FEName, ',', MobileNo) AS eName FROM FE_Master
  WHERE bstatus = 1 AND (MobileNo = @MobileNo OR ReportTo = @MobileNo) ORDER BY FEName;
GO
CREATE PROCEDURE get_BTL_FeDetails_CheckPerformance_BTL @MobileNo, @Status AS
  SELECT CONCAT(FEName, ',', MobileNo) AS eName FROM FE_Master
  WHERE bstatus = 1 AND (MobileNo = @MobileNo OR ReportTo = @MobileNo
    OR ReportTo IN (SELECT MobileNo FROM FE_Master WHERE ReportTo = @MobileNo)) ORDER BY FEName;
GO
-- the screens send the FE as the text from the comma of "Name,Mobile" on: ",Mobile"
CREATE PROCEDURE get_FE_Performance_CSOApp @FE AS
  SET @FE = REPLACE(@FE, ',', '');
  SELECT isnull(LeadStatus, 'Pending') AS StatusReason, COUNT(*) AS sCount FROM tbl_ProcessLead
  WHERE FEMobile = @FE AND (LeadCloseDate IS NULL OR (MONTH(LeadCloseDate) = MONTH(GETDATE()) AND YEAR(LeadCloseDate) = YEAR(GETDATE())))
  GROUP BY isnull(LeadStatus, 'Pending') ORDER BY StatusReason;
GO
CREATE PROCEDURE getFilterFEPendingDate_Collection @FE, @Search AS
  SET @FE = REPLACE(@FE, ',', '');
  SELECT nid, CustomerName AS Name, MobileNo, CONCAT(Residance_Address, ', ', RCityName) AS Address FROM tbl_ProcessLead
  WHERE FEMobile = @FE AND LeadCloseDate IS NULL
    AND (@Search = '' OR CustomerName LIKE CONCAT('%', @Search, '%') OR MobileNo LIKE CONCAT('%', @Search, '%')
      OR Residance_Address LIKE CONCAT('%', @Search, '%'))
  ORDER BY nid;
GO
CREATE PROCEDURE getAllFEPendingDate_Collection @FE AS
  EXEC getFilterFEPendingDate_Collection @FE, '';
GO

-- month to date per FE of the TL: allotted, closed (Positive, Negative, OSA as Referred), today's
-- closures; on Hold and Pending: open now
CREATE PROCEDURE rptCompileDashboardFEWise_TL @MobileNo AS
  DELETE FROM tbl_temp_Performance_TL;
  INSERT INTO tbl_temp_Performance_TL
    SELECT f.FEName,
      SUM(CASE WHEN MONTH(l.AllotDateTime) = MONTH(GETDATE()) AND YEAR(l.AllotDateTime) = YEAR(GETDATE()) THEN 1 ELSE 0 END),
      SUM(CASE WHEN MONTH(l.LeadCloseDate) = MONTH(GETDATE()) AND YEAR(l.LeadCloseDate) = YEAR(GETDATE()) THEN 1 ELSE 0 END),
      SUM(CASE WHEN l.LeadStatus = 'Positive' AND MONTH(l.LeadCloseDate) = MONTH(GETDATE()) AND YEAR(l.LeadCloseDate) = YEAR(GETDATE()) THEN 1 ELSE 0 END),
      SUM(CASE WHEN l.LeadStatus = 'Negative' AND MONTH(l.LeadCloseDate) = MONTH(GETDATE()) AND YEAR(l.LeadCloseDate) = YEAR(GETDATE()) THEN 1 ELSE 0 END),
      SUM(CASE WHEN l.LeadStatus = 'Hold' AND l.LeadCloseDate IS NULL THEN 1 ELSE 0 END),
      SUM(CASE WHEN l.LeadStatus = 'OSA' AND MONTH(l.LeadCloseDate) = MONTH(GETDATE()) AND YEAR(l.LeadCloseDate) = YEAR(GETDATE()) THEN 1 ELSE 0 END),
      SUM(CASE WHEN CAST(l.LeadCloseDate AS DATE) = CAST(GETDATE() AS DATE) THEN 1 ELSE 0 END),
      SUM(CASE WHEN l.nid IS NOT NULL AND l.LeadCloseDate IS NULL THEN 1 ELSE 0 END)
    FROM FE_Master f LEFT JOIN tbl_ProcessLead l ON l.FEMobile = f.MobileNo
    WHERE f.ReportTo = @MobileNo AND f.bstatus = 1
    GROUP BY f.FEName;
  SELECT COUNT(*) AS [Value] FROM tbl_temp_Performance_TL;
GO

CREATE PROCEDURE get_AVPayoutDetailsForVerify @MobileNo AS
  SELECT l.AccountID, l.ProcessName AS Process_Name, l.ClientName AS Client_name, l.Product_Name, l.CustomerName AS Customer_Name,
    l.Residance_Address, l.Rpincode, f.BasePincode AS FE_Base_Pincode, l.RCityName AS City, l.Taluka, l.District,
    p.Payable_Status, p.Total_Amount, p.Penalty, p.Total_Amount - p.Penalty AS Payable_Amount,
    CONVERT(VARCHAR(11), p.Received_Date, 106) AS Received_Date, CONVERT(VARCHAR(11), p.Verifier_Allocation_Date, 106) AS Verifier_Allocation_Date,
    CONVERT(VARCHAR(11), l.LeadCloseDate, 106) AS Lead_Close_Date
  FROM tbl_AVPayout p JOIN tbl_ProcessLead l ON l.nid = p.LeadNid JOIN FE_Master f ON f.MobileNo = p.FEMobile
  WHERE p.FEMobile = @MobileNo AND p.FEStatus IS NULL ORDER BY p.nid;
GO
CREATE PROCEDURE sp_ValidateAVCVPayoutByFE @AccountID, @Status, @Amount, @Penalty, @Remark, @MobileNo AS
  UPDATE tbl_AVPayout SET FEStatus = @Status, FEAmount = @Amount, FERemark = @Remark, FEVerifyDate = GETDATE(),
      Payable_Status = CASE WHEN @Status = 'OK' THEN 'Verified By FE' ELSE 'Disputed By FE' END
    WHERE FEMobile = @MobileNo AND FEStatus IS NULL AND LeadNid IN (SELECT nid FROM tbl_ProcessLead WHERE AccountID = @AccountID);
GO

-- collection receipts: collected, put in the deposit list (AddDate), deposited (AnnexureID)
CREATE PROCEDURE sp_getReceiptDataForPayment @MobileNo AS
  SELECT r.nid, l.CustomerName AS Customer_Name, CONVERT(VARCHAR(11), r.ReceiptDate, 106) AS LeadCloseDate, r.ReceiptNo,
    r.Amount AS Document_Required, l.RCityName AS Rcity
  FROM tbl_CollectionReceipt r JOIN tbl_ProcessLead l ON l.nid = r.LeadNid
  WHERE r.FEMobile = @MobileNo AND r.AddDate IS NULL AND r.AnnexureID IS NULL ORDER BY r.nid;
GO
CREATE PROCEDURE sp_insertReceiptdata @ReceiptNo, @MobileNo AS
  UPDATE tbl_CollectionReceipt SET AddDate = GETDATE() WHERE ReceiptNo = @ReceiptNo AND FEMobile = @MobileNo AND AnnexureID IS NULL;
GO
CREATE PROCEDURE sp_getReceiptData_AddedList @MobileNo AS
  SELECT r.nid, l.CustomerName AS Customer_Name, CONVERT(VARCHAR(11), r.AddDate, 106) AS AddDate, r.ReceiptNo,
    r.Amount AS Document_Required, l.RCityName AS Rcity
  FROM tbl_CollectionReceipt r JOIN tbl_ProcessLead l ON l.nid = r.LeadNid
  WHERE r.FEMobile = @MobileNo AND r.AddDate IS NOT NULL AND r.AnnexureID IS NULL ORDER BY r.nid;
GO
CREATE PROCEDURE sp_DeleteReceiptdata @ReceiptNo AS
  UPDATE tbl_CollectionReceipt SET AddDate = NULL WHERE ReceiptNo = @ReceiptNo AND AnnexureID IS NULL;
GO
-- the deposit list's total; no row when it is empty
CREATE PROCEDURE sp_getTotalReceiptAmount @MobileNo AS
  SELECT SUM(Amount) AS amount, COUNT(*) AS [count] FROM tbl_CollectionReceipt
  WHERE FEMobile = @MobileNo AND AddDate IS NOT NULL AND AnnexureID IS NULL HAVING COUNT(*) > 0;
GO
CREATE PROCEDURE sp_getAnnexureDepostedData @MobileNo AS
  SELECT AnnexureID, Amount, TransactionNo, BankName, Remark, CONVERT(VARCHAR(11), UploadDate, 106) AS UploadDate, VStatus,
    isnull(CONVERT(VARCHAR(11), PaymentVerifyDate, 106), '') AS PaymentVerifyDate
  FROM tbl_Annexure WHERE FEMobile = @MobileNo ORDER BY UploadDate DESC;
GO
-- c1_payment_deposit: the FE's next annexure number, and the deposit of the listed receipts
CREATE PROCEDURE sp_getNextAnnexureNo @MobileNo AS
  SELECT CONCAT('ANX-', RIGHT(@MobileNo, 4), '-', COUNT(*) + 1) AS [Value] FROM tbl_Annexure WHERE FEMobile = @MobileNo;
GO
CREATE PROCEDURE sp_insertPaymentDeposit @AnnexureID, @MobileNo, @TransactionNo, @BankName, @Remark, @Image AS
  IF NOT EXISTS (SELECT 1 FROM tbl_CollectionReceipt WHERE FEMobile = @MobileNo AND AddDate IS NOT NULL AND AnnexureID IS NULL)
    SELECT 'Please ADD Receipt...' AS [Value];
  ELSE IF EXISTS (SELECT 1 FROM tbl_Annexure WHERE TransactionNo = @TransactionNo OR AnnexureID = @AnnexureID)
    SELECT 'Transaction No already used' AS [Value];
  ELSE BEGIN
    INSERT INTO tbl_Annexure (AnnexureID, FEMobile, Amount, TransactionNo, BankName, Remark, ImageName, UploadDate, VStatus)
      SELECT @AnnexureID, @MobileNo, SUM(Amount), @TransactionNo, @BankName, @Remark, @Image, GETDATE(), 'Pending'
      FROM tbl_CollectionReceipt WHERE FEMobile = @MobileNo AND AddDate IS NOT NULL AND AnnexureID IS NULL;
    UPDATE tbl_CollectionReceipt SET AnnexureID = @AnnexureID WHERE FEMobile = @MobileNo AND AddDate IS NOT NULL AND AnnexureID IS NULL;
    SELECT 'Payment Deposited Successfully' AS [Value];
  END
GO
-- <<< performance, payouts, collection receipts and deposits
