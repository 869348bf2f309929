/*
 * Builds list rows that each show a title, an optional numbering text and an image, taken at the
 * same position from three parallel arrays. The title array also backs the ArrayAdapter, so it
 * sets the number of rows. The numbering array may be null or shorter than the titles. The image
 * array is read outside any try block, so it must cover every title position. Typefaces set before
 * the list draws are applied to every row.
 */
package my.apps.yoga.breathing.exercise.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import my.apps.yoga.breathing.exercise.pranayama.free.R;

public class CustomListAdapter extends ArrayAdapter<String>{
	
	private final Activity activity;
	private final String[] titles;
	private final String[] numbers;
	/**
	 * Drawable resource IDs, one per title; each is also compared with a gray drawable to decide
	 * whether its row is dimmed.
	 */
	private final Integer[] images;
	private Typeface titleTypeface;
	private Typeface numberTypeface;
	
	public CustomListAdapter(Activity activity, String[] txtTitle, Integer[] imageResourceId) {
		super(activity,R.layout.list_single, txtTitle);
		this.activity=activity;
		this.titles=txtTitle;
		// Without numbering, each row's lookup into the null array throws and is caught, which
		// leaves the numbering text empty.
		this.numbers=null;
		this.images=imageResourceId;
		this.titleTypeface = null;
		this.numberTypeface = null;
	}
	
	public CustomListAdapter(Activity activity, String[] txtTitle, String[] txtNumeration, Integer[] imageResourceId) {
		super(activity,R.layout.list_single, txtTitle);
		this.activity=activity;
		this.titles=txtTitle;
		this.numbers=txtNumeration;
		this.images=imageResourceId;
		this.titleTypeface = null;
		this.numberTypeface = null;
	}
	
	public void setTitleTypeface(Typeface tf)
	{
		titleTypeface = tf;
	}
	
	public void setNumberTypeface(Typeface tf)
	{
		numberTypeface = tf;
	}
	
	@Override
	public View getView(int position,View view,ViewGroup parent) {
		LayoutInflater inflater=activity.getLayoutInflater();
		View rowView=inflater.inflate(R.layout.list_single, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
		TextView txtNumeration = (TextView) rowView.findViewById(R.id.numeration);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
	    
	    // The drawable is looked up by name at run time; a row whose image is exactly this
	    // drawable gets gray title and numbering text.
	    int disimage = activity.getResources().getIdentifier("sjedeca_ikona_gray_s_c", "drawable", activity.getPackageName());
	    
	    if(this.images[position] == disimage)
	    {
	    	 txtTitle.setTextColor(activity.getResources().getColor(R.color.gray));
	    	 txtNumeration.setTextColor(activity.getResources().getColor(R.color.gray));
	    }
	    
	    if(titleTypeface != null)
	    	txtTitle.setTypeface(titleTypeface);
	    
	    if(numberTypeface != null)
	    	txtNumeration.setTypeface(numberTypeface);
	    
	    // Each lookup has its own try, so a short or null array blanks and logs only that field
	    // instead of failing the whole row.
	    try {
	    	txtTitle.setText(titles[position]);
	    }catch(Exception e) {
	    	txtTitle.setText("");
	    	Log.d("CustomList", "No txtTitle set!");
	    }
	    
	    try {
	    	txtNumeration.setText(numbers[position]);
	    }catch(Exception e) {
	    	txtNumeration.setText("");
	    	Log.d("CustomList", "No txtNumeration set!");
	    }
	    
	    try {
	    	imageView.setImageResource(images[position]);
	    }catch(Exception e) {
	    	Log.d("CustomList", "No image resource set!");
	    }
		return rowView;
		
	};

}
