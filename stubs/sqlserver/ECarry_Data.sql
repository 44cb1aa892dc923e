-- ECarry_Data (ConnectionClass1): the E-Carry courier. See README.md of this folder for the form.
-- Seed rows are made-up.

-- >>> issue 8: employee menu, payout and pending POD
-- <<< issue 8

-- >>> issues 9-10: bookings, manifests, tracking, complaints, pickups; run sheets, deliveries, POD, NDR
-- <<< issues 9-10
