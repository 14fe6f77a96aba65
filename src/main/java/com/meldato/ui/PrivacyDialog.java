/*
 * Shows a one-time privacy notice while a first-run flag in the "cookie_google_play_policy"
 * preferences is still true. The flag is set to false only when the single accept button is
 * tapped. The dialog cannot be cancelled, so each construction shows the notice again until it is
 * accepted. The dialog is created and shown on the UI thread.
 */
package com.meldato.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.meldato.R;
import com.meldato.core.GameContext;

public final class PrivacyDialog
{
	AlertDialog.Builder builder;
	
	public PrivacyDialog(final Activity activity)
	{         
		final SharedPreferences prefs = activity.getSharedPreferences("cookie_google_play_policy", Context.MODE_PRIVATE);
	     
	    if (prefs.getBoolean("isFirstRun", true))
	    {
	        // Html.fromHtml turns the first string into plain text and the second into a link to a
	        // privacy page.
	        Spanned text = Html.fromHtml(GameContext.getInstance().activity.getString(R.string.cookie_policy1) + "<a href=\"http://www.google.com/intl/pl/policies/privacy/partners/\"> " + GameContext.getInstance().activity.getString(R.string.cookie_policy2) + "</a>");
	
		    builder = new AlertDialog.Builder(activity);
		    builder.setTitle(GameContext.getInstance().activity.getString(R.string.dialogTitle));
		    builder.setMessage(text);
		    builder.setCancelable(false);
		    builder.setNeutralButton(GameContext.getInstance().activity.getString(R.string.accept), new DialogInterface.OnClickListener()
	        {
	   			@Override
	   			public void onClick(DialogInterface dialog, int which)
	   			{
	   				prefs.edit().putBoolean("isFirstRun", false).commit();
	   			}
			});
		    
		    activity.runOnUiThread(new Runnable()
	        {
	        	@Override
	        	public void run()
	        	{
	        		AlertDialog dialog = builder.create();
	
	        		dialog.show();
	        		    
	        		// The message view exists only after show() has built the dialog's layout.
	        		TextView textView = dialog.findViewById(android.R.id.message);
	        		textView.setTextColor(activity.getResources().getColor(android.R.color.primary_text_dark_nodisable));
	        		// LinkMovementMethod makes the link in the message respond to taps.
	        		textView.setMovementMethod(LinkMovementMethod.getInstance());
	        	}
	        });
	    }
	}
}
