package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The rows of EcarryUnDeliverPOD_emp: a row leads to the delivery update of its shipment, whose
 * tag is "AWB,consignee mobile,consignor code,delivery code".
 */
public class MyAdapterPOD extends MyAdapter {
	private final Context context;

	public MyAdapterPOD(Context context, List<Bean> android) {
		super(context, android);
		this.context = context;
	}

	/** The screen a row with this tag opens. */
	protected Intent next(Context context, String tag) {
		return new Intent(context, EcarryDeliveryUpdate.class).putExtra("Ecarry_ec1", tag).putExtra("PageType", "POD");
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View row = super.getView(position, view, parent);
		row.findViewById(R.id.Erry1_BookingId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(next(context, v.getTag().toString()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		});
		return row;
	}
}
