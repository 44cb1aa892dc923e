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
