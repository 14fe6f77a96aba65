// Stand-in for the ad service's listener: its callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public class AdListener
{
	public void onAdClosed()
	{
	}
	
	public void onAdFailedToLoad(int errorCode)
	{
	}
}
