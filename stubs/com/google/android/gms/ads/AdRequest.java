// Stand-in for the ad service's request: it carries nothing to a server, as there is none here.
package com.google.android.gms.ads;

public final class AdRequest
{
	public static final class Builder
	{
		/**
		 * The device id is dropped here; the real builder records it.
		 */
		public Builder addTestDevice(String deviceId)
		{
			return this;
		}
		
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
