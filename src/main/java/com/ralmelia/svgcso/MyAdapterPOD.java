package com.ralmelia.svgcso;

import android.content.Context;

import java.util.List;

public class MyAdapterPOD extends MyAdapter {

	public MyAdapterPOD(Context context, List<Bean> android) {
		super(context, android);
	}
}
