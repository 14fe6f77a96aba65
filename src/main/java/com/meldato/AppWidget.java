package com.meldato;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class AppWidget extends AppWidgetProvider
{
	/**
	 * @param context The current context.
	 * @param appWidgetManager The current app widget's manager.
	 * @param appWidgetIds The identifiers of the widgets to update.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		// Go through each widget and set the click pending intent.
		for (int appWidgetId : appWidgetIds)
		{
			// Every widget instance gets the same intent that opens GameActivity, so one shared
			// pending intent covers all of them.
			Intent gameIntent = new Intent(context, GameActivity.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, gameIntent, 0);
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget);
			views.setOnClickPendingIntent(R.id.appwidget, pendingIntent);
			// Without this call the click handler set above never reaches the widget on the home
			// screen.
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}
}
