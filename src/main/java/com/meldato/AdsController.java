/*
 * Decides when to show a full-screen interstitial ad as the game advances. The constructor reads
 * two ad unit ids, builds the ad slots, starts loading the interstitial and applies a
 * semicolon-separated configuration string that can reorder or drop slots. advance() then shows
 * the slot at currentSlot, unless announcements are enabled and this call is the one that gets
 * skipped. Each slot's show() runs on the UI thread and sets currentSlot back to 0.
 */
package com.meldato;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.meldato.core.GameContext;

public final class AdsController
{
	/**
	 * Order in which slots are shown; allSlots keeps the fixed instances (0 interstitial, 1 no-ad)
	 * that configuration positions refer to.
	 */
	AdSlot[] slots;
	
	private AdSlot[] allSlots;
	
	int currentSlot;
	
	/**
	 * Reset to 0 on each shown advance and raised by each NoAdSlot pass-through.
	 */
	int failures;
	
	private String tag = "AdsController";
	
	private boolean ready = false;
	
	private int activeSlots = 4;
	
	private AdMode mode = AdMode.SEQUENCE;
	
	private boolean online = false;
	
	Activity activity;
	
	String interstitialAdUnitId;
	
	private String secondaryAdUnitId;
	
	public int skipCount = 0;
	
	public AdsController(Activity activity)
	{
		currentSlot = 0;

		failures = 0;
		
		interstitialAdUnitId = activity.getString(R.string.adUnitId);
		secondaryAdUnitId = activity.getString(R.string.adUnitId_2);
		
		this.activity = activity;
		
		ConnectivityManager connectivityManager = (ConnectivityManager)this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		
		// A null NetworkInfo means no active network, which counts as offline.
		this.online = networkInfo != null && networkInfo.isConnected();
			
		slots = new AdSlot[2];
		allSlots = new AdSlot[2];
		
		allSlots[0] = new InterstitialSlot();
		allSlots[1] = new NoAdSlot();
		
		// The bound is one short of slots.length, so only the interstitial is initialised and
		// placed in slots[0]; slots[1] stays null unless parseConfig fills it.
		for (int i = 0; i < slots.length - 1; i++)
		{
			allSlots[i].init();
			
			slots[i] = allSlots[i];
		}
	
		String configFileContent = activity.getString(R.string.adControllerConfig);
		parseConfig(configFileContent);
	}
	
	public void advance(boolean announcement)
	{
		// Calls with announcement true change nothing, not even skipCount. Example with
		// announcementSkip 3: skipCount 0 and 1 show ads and become 1 and 2, then the third call
		// sees 2 == 3 - 1, shows nothing and resets to 0.
		if (!announcement)
		{
			// With announcements enabled, the call that reaches the configured skip count shows no ad.
			if (GameContext.getInstance().activity.getString(R.string.announcementEnabled).equals("true") && (skipCount == Integer.parseInt(GameContext.getInstance().activity.getString(R.string.announcementSkip)) - 1))
				skipCount = 0;
			else
			{
				failures = 0;
				
				if (mode == AdMode.SEQUENCE)
				{
					slots[currentSlot].show();
				}
				else if (mode == AdMode.FALLBACK)
				{
					// In fallback mode every call starts again from the first slot.
					currentSlot = 0;
					
					slots[currentSlot].show();
				}
				
				skipCount++;
			}
		}
	}
	
	private void parseConfig(String content)
	{
		try
		{
			// Needs one mode statement plus one position per slot, such as "fallback;1;0"; any
			// other count returns before anything changes, so the mode stays SEQUENCE.
			String[] statements = content.toLowerCase().split(";");
			
			if (statements.length != slots.length + 1)
				return;
			
			// The configured mode name is not used; the fallback mode is always selected.
			mode = AdMode.FALLBACK;
			
			int lastSlot = slots.length - 1;
			
			for (int i = 0; i < (slots.length); i++)
			{
				// Position p puts allSlots[i] at slots[p - 1]; zero or less empties the last
				// still-filled position instead. So "x;1;0" keeps the interstitial first and sets
				// slots[1] to null. A position above 2 throws, and the mode and earlier
				// assignments already made remain.
				if (Integer.parseInt(statements[i + 1]) > 0)
				{					
					slots[Integer.parseInt(statements[i + 1]) - 1] = allSlots[i];
				}
				else
				{
					slots[lastSlot] = null;
					
					activeSlots--;
					lastSlot--;
				}
			}
		} catch (Exception e)
		{
			// A malformed configuration leaves the slots as they are.
			return;
		}
	}
	
	public static enum AdMode
	{
		SEQUENCE, FALLBACK
	}
	
	private abstract class AdSlot
	{
		public abstract void show();
		
		public void init() {}
	}
	
	private final class NoAdSlot extends AdSlot
	{
		@Override
		public void init()
		{
			super.init();
		}
		
		@Override
		public void show()
		{
			// Shows nothing itself and passes the request to the first slot.
			activity.runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					currentSlot = 0;
					
					failures++;
					
					slots[currentSlot].show();
				}
			});
		}
	}
	
	private final class InterstitialSlot extends AdSlot
	{
		InterstitialAd interstitial;
		
		@Override
		public void init()
		{	
			super.init();
			
			interstitial = new InterstitialAd(activity);
			interstitial.setAdUnitId(interstitialAdUnitId);
		
			// Reloading on close lets the next show() find a fresh ad; a failed load gets no retry
			// until show() finds nothing loaded.
			interstitial.setAdListener(new AdListener() 
			{
				@Override
				public void onAdClosed() 
				{
					loadAd();
				}
				
				@Override
				public void onAdFailedToLoad(int errorCode)
				{	
					super.onAdFailedToLoad(errorCode);
				}
			});	
			
			loadAd();
		}
		
		@Override
		public void show()
		{
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// When nothing has loaded yet, this call shows no ad and only starts a load
					// for a later call.
					if (interstitial.isLoaded())
					{
						interstitial.show();
						
						currentSlot = 0;
					}
					else
					{
						currentSlot = 0;
						
						loadAd();
					}
				}
			});	
		}
		
		public void loadAd()
		{
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("0BF77C7DD1C887B1A2C89FD508155443").build();
			
			interstitial.loadAd(adRequest);
		}
	}
}
