/*
 * Initializes Parse with an application id and client key at application start.
 */
package com.miteto.jsg2;

import android.app.Application;

import com.parse.Parse;

public class APP extends Application{
	
	@Override
	public void onCreate() {
		super.onCreate();
		Parse.initialize( this, "YOUR_PARSE_APPLICATION_ID","YOUR_PARSE_CLIENT_KEY" );
	}
}
