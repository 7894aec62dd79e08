/*
 * Static helpers behind the weekly meal grids: they paint LinearLayout cells from Category data,
 * look up categories, template items and plan items, and turn cell tags into dates. A cell's tag,
 * such as "m_l", is split by getTagDay into a day word and by getTagType into "lunch" or "dinner".
 * Those words are matched against TemplateItem day and lunch fields, or turned by getDateFromCell
 * into a "dd/M/yy" string that is compared with FoodPlanItem.getFullDate. Every painting method
 * expects an ImageView as child 0 and a TextView as child 1 of the cell. The home-screen helpers
 * find today's meal by formatting the current date the same way.
 */
package com.ixbera.foodplanner.platform.views.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.model.TemplateItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds no state; every member is a static method working only on its arguments and the current
 * clock.
 */
public class GridUtils {

    /**
     * Resets a cell to its empty look: white background, the unknown-category icon in child 0, and
     * the label in child 1 hidden.
     */
    public static void clearOneTemplateCell(Context context, LinearLayout itemLayout) {
        itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        ImageView iv = (ImageView) itemLayout.getChildAt(0);
        TextView tv = (TextView) itemLayout.getChildAt(1);
        iv.setImageResource(R.drawable.ic_unknown_cat);
        tv.setVisibility(View.GONE);
    }

    /**
     * Paints a template cell from the category whose id matches the item's category id. A missing
     * category or a null layout leaves the cell unchanged.
     */
    public static void paintOneTemplateCell(LinearLayout layoutToChange, TemplateItem value,List<Category> mCategories){
        Category cat = getCategoryFromId(value.getCategoryId(),mCategories);
        if(cat != null && layoutToChange != null){
            layoutToChange.setBackgroundColor(cat.getColor());
            ImageView iv = (ImageView) layoutToChange.getChildAt(0);
            TextView tv = (TextView) layoutToChange.getChildAt(1);
            // With no image the icon is made INVISIBLE rather than GONE, so it still takes up its
            // space in the cell.
            if(cat.getImage() != null) {
                Glide.with(iv.getContext()).load(cat.getImage()).into(iv);
                iv.setVisibility(View.VISIBLE);
            } else
                iv.setVisibility(View.INVISIBLE);
            tv.setText(cat.getName());
            // As Android colour ints, -1 is opaque white (0xFFFFFFFF) and 0 is fully transparent.
            // Both count as "unset" and get the subtitleColor resource instead.
            if(cat.getFontColor() != -1 && cat.getFontColor() != 0)
                tv.setTextColor(cat.getFontColor());
            else
                tv.setTextColor(iv.getContext().getResources().getColor(R.color.subtitleColor)); // default

            tv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Linear scan over all categories. It returns null for an empty list or when no id matches.
     */
    public static Category getCategoryFromId(String categoryId,List<Category> categories){
        Category out = null;
        // The loop has no break, so if two categories share an id, the later one in the list is
        // returned.
        for(int i=0;i<categories.size();i++){
            if(categories.get(i).get_id().equals(categoryId)){
                out = categories.get(i);
            }
        }
        return out;
    }

    /** Gets a string with the value to be shown in the current template grid cell to show corresponding meal. <Br><b>Eg:</b>
     * "m_l" = monday lunch
     *
     * @param context used to resolve the string resources.
     * @param tag - a string like <i>m_l</i> whose first letter is the day and whose ending <i>_l</i> or <i>_d</i> tells if it is lunch or dinner.
     *
     * @return - a String with a corresponding value (Eg: m_l = monday lunch).
     */
    public static String getTagValue(Context context, String tag){
        String value;
        // Day letters follow the tag scheme used across this class: "j" is Thursday and "d" is
        // Sunday. Any other tag gets the wrong_meal string.
        switch (tag){
            case "m_l":value= context.getString(R.string.monday_lunch);break;
            case "m_d":value= context.getString(R.string.monday_dinner);break;
            case "t_l":value= context.getString(R.string.tuesday_lunch);break;
            case "t_d":value= context.getString(R.string.tuesday_dinner);break;
            case "w_l":value= context.getString(R.string.wendesday_lunch);break;
            case "w_d":value= context.getString(R.string.wendesday_dinner);break;
            case "j_l":value= context.getString(R.string.thursday_lunch);break;
            case "j_d":value= context.getString(R.string.thursday_dinner);break;
            case "f_l":value= context.getString(R.string.friday_lunch);break;
            case "f_d":value= context.getString(R.string.friday_dinner);break;
            case "s_l":value= context.getString(R.string.saturday_lunch);break;
            case "s_d":value= context.getString(R.string.saturday_dinner);break;
            case "d_l":value= context.getString(R.string.sunday_lunch);break;
            case "d_d":value= context.getString(R.string.sunday_dinner);break;
            default: value=context.getString(R.string.wrong_meal);
        }
        return value;
    }

    /**
     * Only the first letter is checked, so "m_l" and "m_d" both give "monday". Unknown letters
     * give "wrong". The returned words, including "wendsday", must match the day strings stored in
     * TemplateItem and the cases in getDateFromCell.
     */
    public static String getTagDay(String tag){
        return (tag.startsWith("m")) ? "monday"
                : (tag.startsWith("t")) ? "tuesday"
                : (tag.startsWith("w")) ? "wendsday"
                : (tag.startsWith("j")) ? "thursday"
                : (tag.startsWith("f")) ? "friday"
                : (tag.startsWith("s")) ? "saturday"
                : (tag.startsWith("d")) ? "sunday" : "wrong";
    }

    /**
     * Anything not ending in "_l" counts as dinner, including malformed tags.
     */
    public static String getTagType(String tag){
        return (tag.endsWith("_l")) ? "lunch" : "dinner";
    }

    /**
     *
     * @param list of TemplateItem with values on the BBDD
     * @param value - The value that we want to check if exists
     * @return empty String "" if the value does not exist in the list, the id of the first match otherwise.
     */
    public static String existTemplateItemValueOnDB (List<TemplateItem> list,
                                                   TemplateItem value){
        // An empty string stands for "not found". Otherwise the id of the first element equal to
        // value by TemplateItem.equals is returned.
        String id = "";
        for(int i=0; i<list.size();i++){
            if(list.get(i).equals(value)) {
               id = list.get(i).get_id();
               break;
            }
        }
        return id;
    }

    /**
     * Unlike getCategoryFromId, this stops at the first name match. It returns null for an empty
     * list or when no name matches.
     */
    public static Category getCategoryFromName(List<Category> categories,String nameToCompare){
        Category out = null;
        for(int i=0;i<categories.size();i++){
            if(categories.get(i).getName().equals(nameToCompare)){
                out = categories.get(i);
                break;
            }
        }
        return out;
    }

    /**
     * Finds the first template item whose day and lunch type match the tag, then resolves its
     * category.
     */
    public static Category getValueFromCellTag(String tag,List<TemplateItem> templateItems,List<Category> categories){
        String categoryId = "";
        String dayValue = getTagDay(tag);
        String lunchValue = getTagType(tag);

        for(int i=0;i<templateItems.size();i++){
            if(templateItems.get(i).getDay().equals(dayValue) && templateItems.get(i).getLunch().equals(lunchValue)){
                categoryId = templateItems.get(i).getCategoryId();
                break;
            }
        }
        // If no template item matched, categoryId is still the empty string, so the lookup yields
        // null unless some category has that id.
        return getCategoryFromId(categoryId,categories);
    }


    /**
     * Builds the label for a week offset from the current one. sum = 0 is this week, 1 is next
     * week and -1 is last week. The result is the Monday and the day six days later, both in
     * "dd/M/yy", joined by " - ".
     */
    public static String getWeekStartEnd(int sum){
        Calendar c = GregorianCalendar.getInstance();
        // Moves the calendar to the Monday of the week the Calendar currently resolves to. All
        // later offsets count from that Monday.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        SimpleDateFormat df = new SimpleDateFormat("dd/M/yy");
        c.add(Calendar.DATE, sum*7);
        String primerDia=df.format(c.getTime());

        // Adding 6 to the Monday gives the last day of the same week.
        c.add(Calendar.DATE, 6);
        String ultimoDia=df.format(c.getTime());
        return primerDia+" - "+ultimoDia;

    }

    /**
     * Returns only the two-digit day of the month for a grid header. Example: dayAdd 2 and weekAdd
     * 1 give the Wednesday of next week, 7 + 2 = 9 days after this week's Monday.
     */
    public static String getDayValue(int dayAdd, int weekAdd){
        Calendar c = GregorianCalendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat df = new SimpleDateFormat("dd");
        c.add(Calendar.DATE, weekAdd*7+dayAdd);
        return df.format(c.getTime());
    }

    /**
     * Writes the recipe name into the cell's label only when the recipe's full date equals the
     * date the cell stands for in the shown week. Otherwise the label keeps whatever text it had.
     */
    public static void paintOneRecipeInCalendar(LinearLayout layoutToChange, FoodPlanItem recipe,int weekAdd){
        if(layoutToChange != null){
            TextView tv = (TextView) layoutToChange.getChildAt(1);
            String recipeDate = recipe.getFullDate();
            // The cell tag gives the day word, and weekAdd shifts it to the displayed week. The
            // resulting "dd/M/yy" string must match exactly how FoodPlanItem stores its full date.
            String cellDate = getDateFromCell(getTagDay(layoutToChange.getTag().toString()),weekAdd);
            if(recipeDate.equals(cellDate))
                tv.setText(recipe.getReceta());
        }
    }

    /** Gets the corresponding date to the given cell also has a week addition to move weeks (-1 is previous,1 is next and so on).
     *
     * @param day of the cell (Eg: monday) to indicate which day is it.
     * @param weekAdd the number of weeks to be added (can be negative to go back).
     * @return the string of the date corresponding that cell.
     */
    public static String getDateFromCell(String day, int weekAdd){
        // Unknown day words, including "wrong", match no case and keep offset 0, so they resolve
        // to Monday.
        int sumDays = 0;
        switch (day){
            case "monday":sumDays = 0;break;
            case "tuesday":sumDays = 1;break;
            case "wendsday":sumDays = 2;break;
            case "thursday":sumDays = 3;break;
            case "friday":sumDays = 4;break;
            case "saturday":sumDays = 5;break;
            case "sunday":sumDays = 6;break;
        }
        Calendar c = GregorianCalendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        SimpleDateFormat df = new SimpleDateFormat("dd/M/yy");
        // Example: "thursday" with weekAdd = -1 gives Monday + (-7 + 3) = four days before this
        // week's Monday, which is last week's Thursday.
        c.add(Calendar.DATE, weekAdd*7+sumDays);
        return df.format(c.getTime());
    }

    /**
     * Paints background colour, icon and text colour from the item's category, but never sets the
     * label text. A null layout or a missing category skips all of it.
     */
    public static void paintOneTemplateInCalendarCell(LinearLayout layoutToChange, TemplateItem templateItem,
                                                      List<Category> mCategories, View.OnClickListener ocl){
        Category category = getCategoryFromId(templateItem.getCategoryId(),mCategories);


        if(layoutToChange != null && category != null){
            layoutToChange.setBackgroundColor(category.getColor());
            ImageView iv = (ImageView) layoutToChange.getChildAt(0);
            // The listener goes on the icon only, not on the whole cell, and is attached before
            // the image is loaded.
            iv.setOnClickListener(ocl);
            TextView tv = (TextView) layoutToChange.getChildAt(1);
            if(category.getImage() != null) {
                Glide.with(iv.getContext()).load(category.getImage()).into(iv);
                iv.setVisibility(View.VISIBLE);
            } else
                iv.setVisibility(View.INVISIBLE);


            if(category.getFontColor() != -1&& category.getFontColor() != 0)
                tv.setTextColor(category.getFontColor());
            else
                tv.setTextColor(iv.getContext().getResources().getColor(R.color.subtitleColor)); // default

        }

    }

    /**
     * Finds the first plan item whose full date equals the cell's date in the shown week and whose
     * lunch field equals the cell's meal type. It returns null for a null cell or when nothing
     * matches.
     */
    public static FoodPlanItem getFoodPlanItemFromCellInCalendar(LinearLayout cell, List<FoodPlanItem> fpItems,int weekAdd){
        FoodPlanItem out = null;
        if(cell != null){
            String cellDate = getDateFromCell(getTagDay(cell.getTag().toString()),weekAdd);
            String cellLunch = getTagType(cell.getTag().toString());
            for(int i=0;i<fpItems.size();i++){
                if(fpItems.get(i).getFullDate().equals(cellDate) && fpItems.get(i).getLunch().equals(cellLunch)){
                    out = fpItems.get(i);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Matches on the day word and meal type only, with no week offset, because template items
     * repeat every week. It returns null for a null cell or when nothing matches.
     */
    public static TemplateItem getTemplateItemFromCellInCalendar(LinearLayout cell, List<TemplateItem> templateItems){
        TemplateItem out = null;
        if(cell != null){
            String cellDay = getTagDay(cell.getTag().toString());
            String cellLunch = getTagType(cell.getTag().toString());
            for(int i=0;i<templateItems.size();i++){
                if(templateItems.get(i).getDay().equals(cellDay) && templateItems.get(i).getLunch().equals(cellLunch)){
                    out = templateItems.get(i);
                    break;
                }
            }
        }
        return out;
    }
	
    /**
     * Home-screen variant: it sets only the background colour and leaves the children untouched.
     */
    public static void paintOneTemplateCell4Home(LinearLayout layoutToChange, TemplateItem value,List<Category> mCategories){
        Category cat = getCategoryFromId(value.getCategoryId(),mCategories);
        if(cat != null && layoutToChange != null){
            layoutToChange.setBackgroundColor(cat.getColor());
        }

    }

    /**
     * On the home, gets today's lunch recipe name
     * @param recipes - all the stored recipes on the DB.
     * @return - a string with the name of the receta, or "N/D" if there is none.
     */
    public static String getTodaysLunch(List<FoodPlanItem> recipes){
        // The "dd/M/yy" format matches the one getDateFromCell uses, so stored full dates compare
        // equal as strings.
        SimpleDateFormat df = new SimpleDateFormat("dd/M/yy");
        Date now = new Date();
        String dateToCompare = df.format(now);
        String output = "N/D";
        if(recipes.size() > 0){
            for(int i = 0; i < recipes.size(); i++){
                FoodPlanItem item = recipes.get(i);
                // The loop does not break, so when several lunch items share today's date, the
                // last one in the list gives the name.
                if(item.getLunch().equals("lunch") && item.getFullDate().equals(dateToCompare))
                    output = item.getReceta();
            }
        }
        return output;
    }

    /**
     * On the home, gets today's lunch Category
     * @param templateItems - all the stored template items on the DB.
     * @return - the Category of today's lunch, or null if there is none.
     */
    public static Category getTodaysLunchCategory(List<TemplateItem> templateItems,List<Category> categories){
        // Resolves today's weekday to the template's day word, then takes the lunch template item
        // for that day. As in the loop below, the last matching item wins.
        Category output = null;
        try{
            // Pattern "u" yields the ISO day number, 1 for Monday through 7 for Sunday, which
            // getDayFromNumber maps to day words.
            SimpleDateFormat df = new SimpleDateFormat("u");
            Date now = new Date();
            String dateToCompare = getDayFromNumber(df.format(now));
            if(templateItems.size() > 0){
                for(int i = 0; i < templateItems.size(); i++){
                    TemplateItem item = templateItems.get(i);
                    if(item.getLunch().equals("lunch") && item.getDay().equals(dateToCompare))
                        output =getCategoryFromId(item.getCategoryId(),categories);
                }
            }
        }catch (Exception e){
            // Fallback: resolve the day from its English short name
            SimpleDateFormat df = new SimpleDateFormat("E", Locale.ENGLISH);
            // Any exception from the try block, including building the "u" format, restarts the
            // search here using the English short name. For example "Tue" becomes "tue" and then
            // "tuesday".
            Date now = new Date();
            String dateToCompare = getDayFromShortName(df.format(now).toLowerCase());
            if(templateItems.size() > 0){
                for(int i = 0; i < templateItems.size(); i++){
                    TemplateItem item = templateItems.get(i);
                    if(item.getLunch().equals("lunch") && item.getDay().equals(dateToCompare))
                        output =getCategoryFromId(item.getCategoryId(),categories);
                }
            }

        }
        return output;
    }

    /**
     * Input outside "1" to "7" returns the empty string, which matches no template day.
     */
    public static String getDayFromNumber(String day){
        String ouptut = "";
        switch (day){
            case "1":ouptut = "monday";break;
            case "2":ouptut = "tuesday";break;
            case "3":ouptut = "wendsday";break;
            case "4":ouptut = "thursday";break;
            case "5":ouptut = "friday";break;
            case "6":ouptut = "saturday";break;
            case "7":ouptut = "sunday";break;
        }
        return ouptut;
    }


    /**
     * Expects the lowercased English three-letter abbreviation. Anything else returns the empty
     * string.
     */
    public static String getDayFromShortName(String day){
        String ouptut = "";
        switch (day){
            case "mon":ouptut = "monday";break;
            case "tue":ouptut = "tuesday";break;
            case "wed":ouptut = "wendsday";break;
            case "thu":ouptut = "thursday";break;
            case "fri":ouptut = "friday";break;
            case "sat":ouptut = "saturday";break;
            case "sun":ouptut = "sunday";break;
        }
        return ouptut;
    }


    /**
     * On the home, gets today's dinner recipe name
     * @param recipes - all the stored recipes on the DB.
     * @return - a string with the name of the receta, or "N/D" if there is none.
     */
    public static String getTodaysDinner(List<FoodPlanItem> recipes){
        // Same scheme as getTodaysLunch but filters on "dinner"; the last matching item's name
        // wins, and "N/D" is returned when none match.
        SimpleDateFormat df = new SimpleDateFormat("dd/M/yy");
        Date now = new Date();
        String dateToCompare = df.format(now);
        String output = "N/D";
        if(recipes.size() > 0){
            for(int i = 0; i < recipes.size(); i++){
                FoodPlanItem item = recipes.get(i);
                if(item.getLunch().equals("dinner")  && item.getFullDate().equals(dateToCompare))
                    output = item.getReceta();
            }
        }
        return output;
    }

    /**
     * On the home, gets today's dinner Category
     * @param templateItems - all the stored template items on the DB.
     * @return - the Category of today's dinner, or null if there is none.
     */
    public static Category getTodaysDinnerCategory(List<TemplateItem> templateItems,List<Category> categories){
        // Mirrors getTodaysLunchCategory for "dinner", with the same ISO day number lookup and the
        // same English short-name fallback when the first attempt throws.
        Category output = null;
        try{
            SimpleDateFormat df = new SimpleDateFormat("u");
            Date now = new Date();
            String dateToCompare = getDayFromNumber(df.format(now));
            if(templateItems.size() > 0){
                for(int i = 0; i < templateItems.size(); i++){
                    TemplateItem item = templateItems.get(i);
                    if(item.getLunch().equals("dinner")  && item.getDay().equals(dateToCompare))
                        output = getCategoryFromId(item.getCategoryId(),categories);
                }
            }
        }catch (Exception e){
            // Fallback: resolve the day from its English short name
            SimpleDateFormat df = new SimpleDateFormat("E", Locale.ENGLISH);
            Date now = new Date();
            String dateToCompare = getDayFromShortName(df.format(now).toLowerCase());
            if(templateItems.size() > 0){
                for(int i = 0; i < templateItems.size(); i++){
                    TemplateItem item = templateItems.get(i);
                    if(item.getLunch().equals("dinner")  && item.getDay().equals(dateToCompare))
                        output = getCategoryFromId(item.getCategoryId(),categories);
                }
            }

        }
        return output;
    }

}
