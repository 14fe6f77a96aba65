// Stand-in for the ad service's interstitial: a load makes an ad ready at once, and show logs the
// ad unit it shows and then closes the ad, as if the user had closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Real ads load later; users close them.
 */
public final class InterstitialAd
{
	private String adUnitId;
	
	private AdListener listener = new AdListener();
	
	private boolean loaded;
	
	public InterstitialAd(Context context)
	{
	}
	
	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}
	
	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}
	
	public void loadAd(AdRequest request)
	{
		loaded = true;
	}
	
	public boolean isLoaded()
	{
		return loaded;
	}
	
	public void show()
	{
		loaded = false;
		Log.i("InterstitialAd", "showing " + adUnitId);
		listener.onAdClosed();
	}
}
