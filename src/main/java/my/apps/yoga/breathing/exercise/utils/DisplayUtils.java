/*
 * Converts dp to pixels for the current screen density, then uses that to size and place a popup
 * with fixed 50 dp and 60 dp margins. It also splits a count of seconds into whole minutes and the
 * seconds left over.
 */
package my.apps.yoga.breathing.exercise.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

public class DisplayUtils {

	private static int topMarginDp = 50;
    private static int bottomMarginDp = 60;
	
	public static float dpToPx(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // dpi, dots per inch
        // dp, device-independent pixel
        // px, pixel
        float px = displayMetrics.densityDpi / 160f * dp;
        return px;
    }
	
	public static float getPopupWidth(View popupView, Activity activity){
		DisplayMetrics displayMetrics = new DisplayMetrics();
    	Display display = activity.getWindowManager().getDefaultDisplay();
    	display.getMetrics(displayMetrics);
    	    	 
    	float topMargin=dpToPx(topMarginDp,activity);
        // On a 1080 px wide screen at 320 dpi this gives 1080 - 100 - 3 = 977 px.
        float actualWidth = displayMetrics.widthPixels-topMargin-3;
        
        return actualWidth;
	}
	
	public static float getPopupYOffset(View popupView, Activity activity){
		DisplayMetrics displayMetrics = new DisplayMetrics();
    	Display display = activity.getWindowManager().getDefaultDisplay();
    	display.getMetrics(displayMetrics);
    	
    	// The view must already be measured, because before measuring this height is 0.
    	float popupHeight = popupView.getMeasuredHeight();
    	float topMargin=dpToPx(topMarginDp, activity);
        float bottomMargin=dpToPx(bottomMarginDp, activity);
        
        // With a 400 px popup at 320 dpi this gives -400 + 100 + 120 + 3 = -177.
        float offsetY=-popupHeight+topMargin+bottomMargin+3; // Relative position of the top edge of the popup window
        
        return offsetY;
	}
    
    public static int getMinutes(float totalSeconds)
    {
    	// The cast truncates toward zero, so 125.5 s gives 2.
    	return (int) (totalSeconds / 60);
    }
    
    public static float getSeconds(float totalSeconds)
    {
    	// Whatever is left after the whole minutes, e.g. 125.5 - 120 = 5.5.
    	return totalSeconds - (getMinutes(totalSeconds) * 60);
    }
    
}
