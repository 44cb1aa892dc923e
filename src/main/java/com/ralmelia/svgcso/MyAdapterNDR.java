package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * The rows of ecarry_ndr_pod: a row, tagged with its AWB number, leads to ecarry_ndr_update, which
 * returns to ecarry_ndr_pod ("PageT" Delivery).
 */
public class MyAdapterNDR extends MyAdapterPOD {

	public MyAdapterNDR(Context context, List<Bean> android) {
		super(context, android);
	}

	@Override
	protected Intent next(Context context, String tag) {
		return new Intent(context, ecarry_ndr_update.class).putExtra("Ecarry_ndr1", tag).putExtra("PageT", "Delivery");
	}
}
