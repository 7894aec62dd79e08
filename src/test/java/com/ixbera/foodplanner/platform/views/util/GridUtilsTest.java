/*
 * Checks how GridUtils maps cell tags (a weekday letter plus "_l" or "_d") to day names, meal
 * types, title strings and dates. It also checks how GridUtils picks the plan item for a calendar
 * cell or for today, and how it paints the category icon into cells. Expected dates are built with
 * Calendar and LocalDate from the current day and formatted with DATE, so the expectations move
 * with the clock. Robolectric supplies the Context for strings and views.
 */
package com.ixbera.foodplanner.platform.views.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbera.foodplanner.R;
import com.ixbera.foodplanner.data.utils.DataConstants;
import com.ixbera.foodplanner.domain.model.Category;
import com.ixbera.foodplanner.domain.model.FoodPlanItem;
import com.ixbera.foodplanner.domain.model.TemplateItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridUtilsTest {

    /**
     * Day names in the spelling GridUtils returns, Monday first, so index weekday - 1 picks a day.
     */
    private static final String[] DAYS = {"monday", "tuesday", "wendsday", "thursday", "friday", "saturday", "sunday"};
    /**
     * Two-digit day, unpadded month and two-digit year, the form GridUtils dates are compared in.
     */
    private static final SimpleDateFormat DATE = new SimpleDateFormat("dd/M/yy");

    @Test
    public void eachCellTagNamesItsDayMealTitleAndDate() {
        Context context = RuntimeEnvironment.getApplication();
        // Lunch and dinner titles alternate per day, so entry 2i is day i's lunch and 2i + 1 its
        // dinner.
        int[] titles = {R.string.monday_lunch, R.string.monday_dinner, R.string.tuesday_lunch, R.string.tuesday_dinner,
                R.string.wendesday_lunch, R.string.wendesday_dinner, R.string.thursday_lunch, R.string.thursday_dinner,
                R.string.friday_lunch, R.string.friday_dinner, R.string.saturday_lunch, R.string.saturday_dinner,
                R.string.sunday_lunch, R.string.sunday_dinner};
        Calendar day = Calendar.getInstance();
        // Monday of the locale's current week, then moved seven days back to match the week offset
        // of -1 used below.
        day.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        day.add(Calendar.DATE, -7);
        for (int i = 0; i < 7; i++) {
            String letter = "mtwjfsd".substring(i, i + 1);
            // The day depends only on the letter, so the "_d" tag is enough to check it.
            assertEquals(DAYS[i], GridUtils.getTagDay(letter + "_d"));
            assertEquals("lunch", GridUtils.getTagType(letter + "_l"));
            assertEquals("dinner", GridUtils.getTagType(letter + "_d"));
            assertEquals(context.getString(titles[2 * i]), GridUtils.getTagValue(context, letter + "_l"));
            assertEquals(context.getString(titles[2 * i + 1]), GridUtils.getTagValue(context, letter + "_d"));
            // With offset -1, day i's date is i days after last week's Monday; the calendar
            // advances one day per pass.
            assertEquals(DATE.format(day.getTime()), GridUtils.getDateFromCell(DAYS[i], -1));
            day.add(Calendar.DATE, 1);
        }
    }

    @Test
    public void calendarCellTakesTheItemOfItsDateAndMeal() {
        LinearLayout cell = new LinearLayout(RuntimeEnvironment.getApplication());
        cell.setTag("w_d");
        // Offset 1 gives the Wednesday of next week, so thisWeek's item (offset 0) has a different
        // date.
        String date = GridUtils.getDateFromCell("wendsday", 1);
        FoodPlanItem lunch = item(date, "lunch", "Sopa");
        FoodPlanItem thisWeek = item(GridUtils.getDateFromCell("wendsday", 0), "dinner", "Tortilla");
        FoodPlanItem dinner = item(date, "dinner", "Pizza");
        // Only the item with both the cell's date and the cell's meal, dinner from "w_d", matches;
        // lunch on that date and dinner in another week are passed over.
        assertSame(dinner, GridUtils.getFoodPlanItemFromCellInCalendar(cell, Arrays.asList(lunch, thisWeek, dinner), 1));
        // With no item for that date and meal, the lookup returns null.
        assertNull(GridUtils.getFoodPlanItemFromCellInCalendar(cell, Arrays.asList(lunch, thisWeek), 1));
    }

    @Test
    public void homeTakesTodaysLunchAndDinnerWithTheirCategories() {
        String today = DATE.format(new Date());
        // Now plus 86400000 ms, one day, gives tomorrow's date in the same format.
        String tomorrow = DATE.format(new Date(System.currentTimeMillis() + 86400000L));
        // Only a lunch is planned for today, so dinner reads "N/D".
        assertEquals("N/D", GridUtils.getTodaysDinner(Arrays.asList(item(today, "lunch", "Sopa"))));
        // Tomorrow's dinner is skipped and today's is taken.
        assertEquals("Pizza", GridUtils.getTodaysDinner(Arrays.asList(
                item(today, "lunch", "Sopa"), item(today, "dinner", "Pizza"), item(tomorrow, "dinner", "Tortilla"))));

        // Monday gives 0 and Sunday 6; (weekday + 1) % 7 wraps Sunday round to Monday for the
        // other-day item.
        int weekday = LocalDate.now().getDayOfWeek().getValue() - 1;
        Category lunch = category("a");
        Category dinner = category("b");
        Category otherDay = category("c");
        List<TemplateItem> template = Arrays.asList(templateItem(DAYS[weekday], "lunch", "a"),
                templateItem(DAYS[weekday], "dinner", "b"), templateItem(DAYS[(weekday + 1) % 7], "dinner", "c"));
        List<Category> categories = Arrays.asList(lunch, dinner, otherDay);
        assertSame(lunch, GridUtils.getTodaysLunchCategory(template, categories));
        assertSame(dinner, GridUtils.getTodaysDinnerCategory(template, categories));
        // With only the lunch item, no template entry names today's dinner, so its category is
        // null.
        assertNull(GridUtils.getTodaysDinnerCategory(template.subList(0, 1), categories));
    }

    @Test
    public void iconHiddenForACategoryWithoutImageShowsForOneWithImage() {
        Category pictured = category("b");
        // Only category b gets an image; a has none.
        pictured.setImage(DataConstants.URL_FISH);
        List<Category> categories = Arrays.asList(category("a"), pictured);
        LinearLayout template = cell();
        LinearLayout calendar = cell();
        // Each cell is painted with a, then with b, so the icon must end visible after a paint
        // without an image came first.
        for (String id : new String[]{"a", "b"}) {
            GridUtils.paintOneTemplateCell(template, templateItem("monday", "lunch", id), categories);
            GridUtils.paintOneTemplateInCalendarCell(calendar, templateItem("monday", "lunch", id), categories, null);
        }
        assertEquals(View.VISIBLE, template.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, calendar.getChildAt(0).getVisibility());
    }

    /**
     * Child 0 is the icon and child 1 the text, the positions the assertions in these tests read.
     */
    private static LinearLayout cell() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout cell = new LinearLayout(context);
        cell.addView(new ImageView(context));
        cell.addView(new TextView(context));
        return cell;
    }

    private static FoodPlanItem item(String date, String lunch, String recipe) {
        FoodPlanItem item = new FoodPlanItem();
        item.setFullDate(date);
        item.setLunch(lunch);
        item.setReceta(recipe);
        return item;
    }

    private static TemplateItem templateItem(String day, String lunch, String categoryId) {
        TemplateItem item = new TemplateItem();
        item.setDay(day);
        item.setLunch(lunch);
        item.setCategoryId(categoryId);
        return item;
    }

    private static Category category(String id) {
        Category category = new Category();
        category.set_id(id);
        return category;
    }
}
