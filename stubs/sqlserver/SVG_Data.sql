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

-- >>> issue 11: lead lists, status updates, AVCV visits, lead pull, collections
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
    CONVERT(VARCHAR(20), DATEADD(HOUR, CaseTAT, AllotDateTime), 100) AS CloserTime, CaseAmount, CaseTAT, GeoLimit,
    Reward, Penalty, Other_Information1, Other_Information2, Other_Information3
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
  SET @Heading = RTRIM(REPLACE(@Heading, '*', ''));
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
-- <<< issue 11
