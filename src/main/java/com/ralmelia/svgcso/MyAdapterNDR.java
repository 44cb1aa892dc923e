package com.ralmelia.svgcso;

import android.content.Context;

import java.util.List;

public class MyAdapterNDR extends MyAdapter {

	public MyAdapterNDR(Context context, List<Bean> android) {
		super(context, android);
	}
}
