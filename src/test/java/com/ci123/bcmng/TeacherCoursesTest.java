/*
 * Tests the teacher's course, review, lesson-record, photo-picker, head-photo and visit-record
 * screens under Robolectric on a 360x760 dp screen. Before each test, Gallery is registered as the
 * media provider. Tests fill it with real PNG files written into DCIM folders, log in as teacher,
 * and call data-bound listeners or tap laid-out rows. Picked photos return to the calling screen.
 * Publishing starts LessonRecordPublishService, whose outcome is read from notification 1, and
 * uploaded images are fetched back over HTTP to check the size the server kept.
 */
package com.ci123.bcmng;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.ci123.bcmng.activity.index.IndexActivity;
import com.ci123.bcmng.activity.inner.ChooseMultiPicsActivity;
import com.ci123.bcmng.activity.inner.CourseListActivity;
import com.ci123.bcmng.activity.inner.LessonContentActivity;
import com.ci123.bcmng.activity.inner.NeedReviewsActivity;
import com.ci123.bcmng.activity.inner.PhotoShowActivity;
import com.ci123.bcmng.activity.inner.SingleReviewActivity;
import com.ci123.bcmng.activity.inner.StudentDetailActivity;
import com.ci123.bcmng.activity.inner.StudentHeadImageActivity;
import com.ci123.bcmng.activity.inner.TeacherRecordDetailActivity;
import com.ci123.bcmng.activity.inner.TeacherRecordListActivity;
import com.ci123.bcmng.bean.model.ReviewsStudentModel;
import com.ci123.bcmng.databinding.ActivityChooseMultiPicsBinding;
import com.ci123.bcmng.databinding.ActivityCourseListBinding;
import com.ci123.bcmng.databinding.ActivityIndexBinding;
import com.ci123.bcmng.databinding.ActivityLessonContentBinding;
import com.ci123.bcmng.databinding.ActivityNeedReviewsBinding;
import com.ci123.bcmng.databinding.ActivityPhotoShowBinding;
import com.ci123.bcmng.databinding.ActivitySingleReviewBinding;
import com.ci123.bcmng.databinding.ActivityStudentDetailBinding;
import com.ci123.bcmng.databinding.ActivityStudentHeadImageBinding;
import com.ci123.bcmng.databinding.ActivityTeacherRecordBinding;
import com.ci123.bcmng.databinding.ActivityTeacherRecordDetailBinding;
import com.ci123.bcmng.service.LessonRecordPublishService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teacher screens: courses, reviews, lesson records, the photo picker, head photos and visit records. */
@Config(qualifiers = "w360dp-h760dp")
public class TeacherCoursesTest extends AppTest {

    /** The device's media database (MediaStore's "media" provider), so gallery images can be put there. */
    public static class Gallery extends ContentProvider {
        /**
         * Created in onCreate, so each registration of the provider starts with an empty table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database. The columns are the MediaStore image
            // columns that addFile fills.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, bucket_id TEXT,"
                    + " bucket_display_name TEXT, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored: every path reads the single images table with the caller's
            // projection, selection and sort.
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the request URI, which is how addFile learns the
            // image's _ID. insert returns -1 on failure, and that value would be appended as is.
            return ContentUris.withAppendedId(uri, db.insert("images", "_data", values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("images", values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("images", selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }
    }

    /**
     * Shared by file names and DATE_MODIFIED and incremented on each use, so every file gets a
     * unique name and each image is newer than the last.
     */
    private static int modified;
    /**
     * Maps each _ID to its file path, so a test can compare what the picker returned. Neither
     * field is reset between tests.
     */
    private static final java.util.Map<Long, String> paths = new java.util.HashMap<>();

    @Before
    public void device() {
        // Mounted storage and the granted read and camera permissions let the screens reach the
        // gallery and camera paths.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Registered under the authority media, which is the authority of the MediaStore image
        // URIs that addFile inserts into.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity a) {
        // Same lookup as in TeacherAdminTest: the binding of the layout that was set as the
        // content view.
        return (B) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Writes a real image file into the camera folder of the bucket and records it in the media database; answers its _ID. */
    static long addImage(String bucket, int color, int w, int h) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), bucket);
        dir.mkdirs();
        // Each image uses modified twice. The first image of a run is IMG_1.png, and addFile then
        // gives it DATE_MODIFIED 2.
        File file = new File(dir, "IMG_" + (++modified) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect; the file is a real decodable
            // image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return addFile(bucket, file);
    }

    static long addFile(String bucket, File file) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, file.getPath());
        v.put(MediaStore.Images.Media.BUCKET_ID, bucket);
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        // A later insert always gets a larger DATE_MODIFIED, so any ordering by modification time
        // is predictable.
        v.put(MediaStore.Images.Media.DATE_MODIFIED, ++modified);
        long id = ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v));
        // Records the path under the id the provider assigned, so a test can match grid items to
        // files.
        paths.put(id, file.getPath());
        return id;
    }

    static IndexActivity teacherHome() {
        // Launches the home screen that a successful teacher login starts.
        return launch(waitForStarted(StartTest.logIn("1001", "teacher", "123456")));
    }

    /** Presses a button and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, View.OnClickListener button) {
        button.onClick(null);
        return launch(waitForStarted(from));
    }

    static CourseListActivity courseList(IndexActivity home) {
        ActivityIndexBinding b = binding(home);
        CourseListActivity courses = open(home, b.teacherIndexBodyLayout.getGoMyCourse());
        final ActivityCourseListBinding cb = binding(courses);
        // Date rows are added as children of dateLayout once loaded, so any child means the list
        // is ready.
        waitFor(() -> cb.dateLayout.getChildCount() > 0);
        return courses;
    }

    static String day(int offset) {
        // ISO form yyyy-MM-dd, the text the date rows show.
        return java.time.LocalDate.now().plusDays(offset).toString();
    }

    /** Today's lessons of the course list (the row that starts open), with the lesson at index group tapped open. */
    static ExpandableListView today(CourseListActivity courses, int group) {
        return lessonsOn(courses, day(0), group);
    }

    /** The lessons of a date row of the course list, the row and then the lesson at index group tapped open. */
    static ExpandableListView lessonsOn(CourseListActivity courses, String date, int group) {
        ActivityCourseListBinding b = binding(courses);
        ExpandableListView list = null;
        // Scans every date row; a row whose lesson list is hidden is opened by tapping its
        // background. If several rows show the date, the last one wins.
        for (int i = 0; i < b.dateLayout.getChildCount(); i++) {
            View d = b.dateLayout.getChildAt(i);
            if (date.equals(text(d, R.id.date_txt))) {
                list = d.findViewById(R.id.reviews_list_view);
                if (list.getVisibility() != View.VISIBLE) {
                    d.findViewById(R.id.bg_layout).performClick();
                }
            }
        }
        assertNotNull("no lessons on " + date, list);
        settle();
        // Expands through performItemClick at the group's flat position, as a tap would, so the
        // screen's own click handling runs.
        if (!list.isGroupExpanded(group)) {
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
            // getChildAt(flat) assumes the group's view is laid out among the visible children at
            // that index.
            list.performItemClick(list.getChildAt(flat), flat, group);
            settle();
        }
        return list;
    }

    static <V extends View> V find(View root, Class<V> type) {
        // Depth-first search: the root itself is checked first, then each child subtree in order.
        // Answers null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Names shown in a laid-out list's rows (the TextView with the id). */
    static List<String> names(ViewGroup list, int id) {
        // Only laid-out children are read, so rows outside the visible area are missing; settle
        // lets pending layout run first.
        settle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    /** The row of a student in a laid-out list, found by the name it shows. */
    static View row(ViewGroup list, String name) {
        settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            TextView t = r.findViewById(R.id.name_txt);
            // Also requiring review_txt means only student rows match, not other rows that show a
            // name.
            if (t != null && name.equals(t.getText().toString()) && r.findViewById(R.id.review_txt) != null) {
                return r;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void settle() {
        // Three short idles of 20 ms each, so work posted during one pass still runs in the next.
        for (int i = 0; i < 3; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** Gives Glide a moment to put the grid's images in place (for screenshots). */
    static void images(ViewGroup grid) throws InterruptedException {
        // At most 150 rounds, each a settle plus a 20 ms sleep. The real sleep gives image loading
        // off the main thread time to finish.
        for (int n = 0; n < 150; n++) {
            settle();
            boolean loaded = true;
            for (int i = 0; i < grid.getChildCount(); i++) {
                android.widget.ImageView v = grid.getChildAt(i).findViewById(R.id.single_img);
                // A cell counts as loaded once its single_img holds a drawable that is not a
                // ColorDrawable placeholder; cells without single_img are ignored.
                loaded &= v == null || !(v.getDrawable() == null || v.getDrawable() instanceof android.graphics.drawable.ColorDrawable);
            }
            // Running out of rounds returns without failing, so a slow load only affects the
            // screenshot.
            if (loaded) {
                return;
            }
            Thread.sleep(20);
        }
    }

    static AlertDialog dialog() {
        // Requires a showing AlertDialog, so an older or dismissed dialog is not taken.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the images with the given ids in the picker a screen opened, and confirms. */
    static void pick(Activity from, long... ids) {
        // The calling screen must already have started the picker.
        ChooseMultiPicsActivity picker = launch(waitForStarted(from));
        ActivityChooseMultiPicsBinding b = binding(picker);
        waitFor(() -> b.photoGridView.getAdapter() != null);
        for (long id : ids) {
            // Cells are clicked in the order of ids, which can decide the order the photos come
            // back in.
            cell(b.photoGridView, id).performClick();
        }
        settle();
        b.getDoConfirm().onClick(null);
        // Waits for the picker to finish, so its result has been delivered to the calling screen.
        waitFor(picker::isFinishing);
    }

    /** The picker's cell of a gallery image, as the grid's adapter makes it. */
    static View cell(GridView grid, long id) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            com.ci123.bcmng.bean.model.ImageInfoModel m = (com.ci123.bcmng.bean.model.ImageInfoModel) grid.getAdapter().getItem(i);
            // Matches imageId, which holds the _ID as a string.
            if (String.valueOf(id).equals(m.imageId)) {
                // getView with no convertView builds a fresh cell, whose click handling is the
                // adapter's own.
                return grid.getAdapter().getView(i, null, grid);
            }
        }
        throw new AssertionError("image " + id + " not in the picker");
    }

    static boolean selected(GridView grid, long id) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            com.ci123.bcmng.bean.model.ImageInfoModel m = (com.ci123.bcmng.bean.model.ImageInfoModel) grid.getAdapter().getItem(i);
            if (String.valueOf(id).equals(m.imageId)) {
                // Reads the model's flag; an image missing from the picker also answers false.
                return m.isSelected;
            }
        }
        return false;
    }

    /** Fetches an image the server holds and answers its width and height. */
    static int[] served(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Only the image header is decoded, so no bitmap is returned but outWidth and
            // outHeight are filled; a body that is not an image leaves them at -1.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, o);
            return new int[]{o.outWidth, o.outHeight};
        }
    }

    static Notification notification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is the one both publish tests read.
        return shadowOf(nm).getNotification(1);
    }

    static String title(Notification n) {
        // Null-safe, so a wait can poll before any notification exists.
        return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    // ---- my courses ----

    @Test
    public void myCoursesMarkAttendanceAndLeadToReviewStudentDialAndPhotos() throws Exception {
        IndexActivity home = teacherHome();
        CourseListActivity courses = courseList(home);
        ExpandableListView first = today(courses, 0);
        View group = first.getChildAt(0);
        // Three students of the first lesson start unsigned; signing one drops the count to two.
        assertEquals("未签到 3", text(group, R.id.sign_count_txt));

        View row = row(first, "张小宝");
        assertEquals("签到", text(row, R.id.sign_txt));
        row.findViewById(R.id.sign_txt).performClick();
        // The positive button confirms a plain sign-in.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "已签到".equals(text(row(first, "张小宝"), R.id.sign_txt)));
        assertEquals("未签到 2", text(first.getChildAt(0), R.id.sign_count_txt));
        screenshot(courses, "CourseList");

        // a late arrival asks once more before it is sent
        row(first, "李天天").findViewById(R.id.sign_txt).performClick();
        AlertDialog states = dialog();
        // Chooses the second state; its confirmation opens a second dialog, and the assertion
        // below checks that it is a new one.
        states.getListView().performItemClick(states.getListView().getChildAt(1), 1, 1);
        states.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog sure = dialog();
        assertTrue(sure != states);
        // The neutral button of the follow-up dialog sends the state.
        sure.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> "迟到".equals(text(row(first, "李天天"), R.id.sign_txt)));

        // the marks are the server's: a fresh list shows them
        courses.onBackPressed();
        courses = courseList(home);
        ExpandableListView lessons = today(courses, 0);
        assertEquals("已签到", text(row(lessons, "张小宝"), R.id.sign_txt));
        assertEquals("迟到", text(row(lessons, "李天天"), R.id.sign_txt));
        assertEquals("签到", text(row(lessons, "王乐乐"), R.id.sign_txt));

        // review entry, student, parent dial, lesson photos
        row(lessons, "张小宝").findViewById(R.id.review_txt).performClick();
        Intent review = waitForStarted(courses);
        assertEquals(SingleReviewActivity.class.getName(), review.getComponent().getClassName());
        // The review screen gets the student's model with both the student and the lesson ids.
        ReviewsStudentModel student = (ReviewsStudentModel) review.getExtras().getSerializable("student");
        assertEquals("1", student.mid);
        assertEquals("3", student.cal_id);

        row(lessons, "张小宝").findViewById(R.id.student_layout).performClick();
        Intent detail = waitForStarted(courses);
        assertEquals(StudentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getExtras().getString("mem_id"));
        assertEquals("13800000001", detail.getExtras().getString("tel"));

        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000001"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        // Gives ACTION_DIAL for this number an activity to resolve to, so the call button's intent
        // is recorded instead of having nowhere to go.
        shadowOf(courses.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        row(lessons, "张小宝").findViewById(R.id.call_img).performClick();
        // The dial intent is read straight from the screen, with no wait, because it is started on
        // the tap.
        Intent called = shadowOf(courses).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, called.getAction());
        assertEquals("tel:13800000001", called.getDataString());

        lessons.getChildAt(0).findViewById(R.id.photo_layout).performClick();
        Intent photos = waitForStarted(courses);
        assertEquals(LessonContentActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals("3", photos.getExtras().getString("cal_id"));
        assertEquals("", photos.getExtras().getString("json_back"));
    }

    // ---- students awaiting review ----

    @Test
    public void studentsAwaitingReviewOpenFromTheCourseListHead() {
        CourseListActivity courses = courseList(teacherHome());
        ActivityCourseListBinding cb = binding(courses);
        assertEquals("待点评", cb.getRightText());
        NeedReviewsActivity need = open(courses, cb.getDoRight());
        ActivityNeedReviewsBinding b = binding(need);
        waitFor(() -> b.reviewsListView.getAdapter() != null);
        // Names are compared as a set, so the order of the awaiting list does not matter.
        List<String> names = names(b.reviewsListView, R.id.baby_txt);
        // Three named students are awaiting review; two other fixture students are not listed.
        assertTrue(names.toString(), names.contains("张小宝") && names.contains("李天天") && names.contains("刘朵朵"));
        assertTrue(names.toString(), !names.contains("赵一一") && !names.contains("陈果果"));

        // names reads the laid-out children in order, so its index also finds the right child
        // view.
        b.reviewsListView.getChildAt(names.indexOf("刘朵朵")).findViewById(R.id.review_txt).performClick();
        Intent review = waitForStarted(need);
        assertEquals(SingleReviewActivity.class.getName(), review.getComponent().getClassName());
        ReviewsStudentModel student = (ReviewsStudentModel) review.getExtras().getSerializable("student");
        assertEquals("5", student.mid);
        assertEquals("4", student.cal_id);
    }

    // ---- review a student ----

    @Test
    public void reviewWithALessonPhotoAndTwoGalleryPhotos() throws Exception {
        long red = addImage("Camera", Color.RED, 160, 120);
        long blue = addImage("Camera", Color.BLUE, 120, 160);
        IndexActivity home = teacherHome();
        CourseListActivity courses = courseList(home);
        NeedReviewsActivity need = open(courses, ((ActivityCourseListBinding) binding(courses)).getDoRight());
        ActivityNeedReviewsBinding nb = binding(need);
        waitFor(() -> nb.reviewsListView.getAdapter() != null);
        List<String> waiting = names(nb.reviewsListView, R.id.baby_txt);
        nb.reviewsListView.getChildAt(waiting.indexOf("张小宝")).findViewById(R.id.review_txt).performClick();
        SingleReviewActivity review = launch(waitForStarted(need));
        ActivitySingleReviewBinding b = binding(review);
        waitFor(() -> b.photoGridView.getAdapter() != null);
        // None of the lesson's two photos is selected at first.
        assertEquals("0/2", b.photoSelectNumTxt.getText().toString());

        // Tapping the first lesson photo selects it, so the counter becomes 1/2.
        b.photoGridView.performItemClick(null, 0, 0);
        assertEquals("1/2", b.photoSelectNumTxt.getText().toString());
        // Position 1 of the selected grid holds the add cell, which opens the picker.
        b.selectedGridView.performItemClick(null, 1, 1);
        pick(review, red, blue);
        // Four cells: the lesson photo, the two gallery photos and the add cell.
        assertEquals(4, b.selectedGridView.getAdapter().getCount());
        // an empty comment is refused after the photos are bound; the retry commits at once
        b.getDoRight().onClick(null);
        waitFor(() -> "请填写点评内容".equals(ShadowToast.getTextOfLatestToast()));
        b.commentEdt.setText("课堂专注，平衡木完成得很稳");
        b.getDoRight().onClick(null);
        waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // the awaiting list reloads without the student; the course list marks the row in place
        waitFor(() -> !names(nb.reviewsListView, R.id.baby_txt).contains("张小宝"));
        // The reviewed lesson is two days back, so that date row is opened to find the row marked
        // in place.
        View row = row(lessonsOn(courses, day(-2), 0), "张小宝");
        assertEquals("已点评", text(row, R.id.review_txt));

        // the server keeps the comment and the three photos
        row.findViewById(R.id.review_txt).performClick();
        SingleReviewActivity again = launch(waitForStarted(courses));
        ActivitySingleReviewBinding ab = binding(again);
        waitFor(() -> ab.photoGridView.getAdapter() != null);
        assertEquals("课堂专注，平衡木完成得很稳", ab.getLessonComment());
        assertEquals("4", ab.getPhotoCount());
        assertEquals(4, ab.selectedGridView.getAdapter().getCount());
        assertEquals("3/4", ab.photoSelectNumTxt.getText().toString());
        // Waits for both grids' images, so the screenshot does not capture placeholders.
        images(ab.photoGridView);
        images(ab.selectedGridView);
        screenshot(again, "SingleReview");
    }

    // ---- publish a lesson record ----

    private LessonContentActivity lessonContent(CourseListActivity courses) {
        // The first lesson's photo area opens the lesson content screen.
        today(courses, 0).getChildAt(0).findViewById(R.id.photo_layout).performClick();
        return launch(waitForStarted(courses));
    }

    private void publish(LessonContentActivity content) {
        ((ActivityLessonContentBinding) binding(content)).getDoRight().onClick(null);
        assertTrue(content.isFinishing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LessonRecordPublishService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so the test creates the service and delivers
        // the start command itself, with start id 1.
        Robolectric.buildService(LessonRecordPublishService.class, service).create().startCommand(0, 1);
    }

    @Test
    public void publishALessonRecordWithPhotos() throws Exception {
        long red = addImage("Camera", Color.RED, 160, 120);
        long green = addImage("Screenshots", Color.GREEN, 120, 160);
        IndexActivity home = teacherHome();
        CourseListActivity courses = courseList(home);
        LessonContentActivity content = lessonContent(courses);
        ActivityLessonContentBinding b = binding(content);
        // A new record starts with one cell, the add cell.
        assertEquals(1, b.photoGridView.getAdapter().getCount());
        b.photoGridView.performItemClick(null, 0, 0);
        pick(content, red, green);
        // Two picked photos plus the add cell make three.
        assertEquals(3, b.photoGridView.getAdapter().getCount());
        b.contentEdt.setText("今天练习了平衡木和钻山洞");
        images(b.photoGridView);
        screenshot(content, "LessonContent");
        publish(content);
        // Success is reported through the notification's title, not a toast.
        waitFor(() -> "课程内容发布成功".equals(title(notification())));

        // the record comes back: the text on the page, the photos in the lesson's count
        courses.onBackPressed();
        courses = courseList(home);
        // The lesson now counts the two uploaded photos.
        assertEquals("2", text(today(courses, 0).getChildAt(0), R.id.photo_count_txt));
        ActivityLessonContentBinding again = binding(lessonContent(courses));
        waitFor(() -> "今天练习了平衡木和钻山洞".equals(again.contentEdt.getText().toString()));
    }

    @Test
    public void aPublishWhoseUploadFailsEndsInTheErrorNotification() throws Exception {
        // A file named like a JPEG that holds text is registered as an image, so the picker offers
        // it but its upload is refused.
        File broken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/broken.jpg");
        broken.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not an image".getBytes("UTF-8"));
        }
        long id = addFile("Camera", broken);
        LessonContentActivity content = lessonContent(courseList(teacherHome()));
        ActivityLessonContentBinding b = binding(content);
        b.photoGridView.performItemClick(null, 0, 0);
        pick(content, id);
        b.contentEdt.setText("照片没传上去");
        publish(content);
        waitFor(() -> "课程内容发布失败".equals(title(notification())));
        // The notification's text carries the refusal message for the bad file.
        assertEquals("请上传 PNG 或 JPEG 图片", String.valueOf(notification().extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    // ---- multi-photo picker ----

    @Test
    public void pickerListsTheGalleryAndReturnsTheChosenImages() throws Exception {
        long a = addImage("Camera", Color.RED, 64, 64);
        long c = addImage("Camera", Color.YELLOW, 64, 64);
        long d = addImage("WeiXin", Color.BLUE, 64, 64);
        LessonContentActivity content = lessonContent(courseList(teacherHome()));
        ActivityLessonContentBinding lb = binding(content);
        lb.photoGridView.performItemClick(null, 0, 0);
        ChooseMultiPicsActivity picker = launch(waitForStarted(content));
        ActivityChooseMultiPicsBinding b = binding(picker);
        waitFor(() -> b.photoGridView.getAdapter() != null);
        // All three images are listed, the two buckets together.
        assertEquals(3, b.photoGridView.getAdapter().getCount());
        b.getDoConfirm().onClick(null);
        // Confirming with nothing chosen is refused with a toast, and the picker stays open.
        assertEquals("您一张图片都没有选呢~", ShadowToast.getTextOfLatestToast());
        assertTrue(!picker.isFinishing());

        // The taps a, d, a, c select a, select d, deselect a and select c, leaving d and then c
        // chosen.
        cell(b.photoGridView, a).performClick();
        cell(b.photoGridView, d).performClick();
        cell(b.photoGridView, a).performClick();
        cell(b.photoGridView, c).performClick();
        settle();
        b.getDoConfirm().onClick(null);
        assertTrue(picker.isFinishing());
        settle();
        // d and c come back in the order they were tapped, followed by the add cell.
        assertEquals(3, lb.photoGridView.getAdapter().getCount());
        assertEquals(paths.get(d), lb.photoGridView.getAdapter().getItem(0));
        assertEquals(paths.get(c), lb.photoGridView.getAdapter().getItem(1));

        // the same image again is reported, not added
        lb.photoGridView.performItemClick(null, 2, 2);
        pick(content, d);
        assertEquals(3, lb.photoGridView.getAdapter().getCount());
        assertEquals("有1张照片重复选择啦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickerStopsAtItsLimit() throws Exception {
        long[] ids = new long[51];
        for (int i = 0; i < ids.length; i++) {
            // i*5 runs from 0 to 250, so the red channel stays a valid colour value.
            ids[i] = addImage("Camera", Color.rgb(i * 5, 100, 200), 8, 8);
        }
        LessonContentActivity content = lessonContent(courseList(teacherHome()));
        ActivityLessonContentBinding lb = binding(content);
        lb.photoGridView.performItemClick(null, 0, 0);
        ChooseMultiPicsActivity picker = launch(waitForStarted(content));
        ActivityChooseMultiPicsBinding b = binding(picker);
        waitFor(() -> b.photoGridView.getAdapter() != null);
        // The first 50 taps fill the limit.
        for (int i = 0; i < 50; i++) {
            cell(b.photoGridView, ids[i]).performClick();
        }
        // The 51st image is refused with the limit toast and stays unselected.
        cell(b.photoGridView, ids[50]).performClick();
        assertEquals("最多只能选择50张图片", ShadowToast.getTextOfLatestToast());
        assertTrue(!selected(b.photoGridView, ids[50]));
        // Deselecting the first image frees a place, so the 51st can now be chosen.
        cell(b.photoGridView, ids[0]).performClick();
        cell(b.photoGridView, ids[50]).performClick();
        settle();
        b.getDoConfirm().onClick(null);
        settle();
        // 50 photos and no add cell
        assertEquals(50, lb.photoGridView.getAdapter().getCount());
    }

    // ---- student head photo ----

    /** Today's first lesson in my courses -> the student 张小宝's detail, loaded. */
    private StudentDetailActivity studentDetailFromCourseList() {
        CourseListActivity courses = courseList(teacherHome());
        row(today(courses, 0), "张小宝").findViewById(R.id.student_layout).performClick();
        StudentDetailActivity detail = launch(waitForStarted(courses));
        ActivityStudentDetailBinding db = binding(detail);
        // The student's phone number being bound shows that the detail has loaded.
        waitFor(() -> "13800000001".equals(db.getPhone()));
        return detail;
    }

    @Test
    public void changeAStudentsHeadPhoto() throws Exception {
        File source = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/head.png");
        source.getParentFile().mkdirs();
        // A 600x400 source; the crop handed back is expected to be 400 wide, and the server stores
        // a 400x400 square.
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StudentDetailActivity detail = studentDetailFromCourseList();
        ActivityStudentDetailBinding db = binding(detail);
        StudentHeadImageActivity head = open(detail, db.getDoRight());
        ActivityStudentHeadImageBinding b = binding(head);

        b.getDoUpload().onClick(null);
        assertEquals("请选择新头像", ShadowToast.getTextOfLatestToast());
        b.getDoChoosePhoto().onClick(null);
        // Choosing a photo starts a get-content request for a result; the file's URI is returned
        // to it as if a gallery app had chosen it.
        org.robolectric.shadows.ShadowActivity.IntentForResult pickIntent = shadowOf(head).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.intent.getAction());
        shadowOf(head).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        // the cropped image is shown once TakePhoto hands it over
        waitFor(() -> b.imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) b.imageView.getDrawable()).getBitmap().getWidth() == 400);
        b.getDoUpload().onClick(null);
        waitFor(head::isFinishing);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());

        // the detail screen reloads with the stored photo, a square
        waitFor(() -> {
            // Each poll opens the head photo entry and reads its url. The detail has reloaded once
            // that url points into the server's image folder.
            db.getDoRight().onClick(null);
            Intent next = shadowOf(detail).getNextStartedActivity();
            return next.getStringExtra("url").startsWith("http://uploads.example/img/");
        });
        db.getDoRight().onClick(null);
        String url = shadowOf(detail).getNextStartedActivity().getStringExtra("url");
        // Downloads the stored image and checks that it is 400 by 400.
        int[] size = served(url);
        assertEquals(400, size[0]);
        assertEquals(400, size[1]);
    }

    // ---- visit-record list ----

    @Test
    public void visitRecordListOfMineAndOfAll() {
        IndexActivity home = teacherHome();
        TeacherRecordListActivity mine = open(home, ((ActivityIndexBinding) binding(home)).teacherIndexBodyLayout.getGoMyRecord());
        ActivityTeacherRecordBinding b = binding(mine);
        assertEquals("回访记录", b.getTitle());
        // Records are listed for the current month only, so the expected names depend on the day
        // the test runs.
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1);
        List<String> expected = new ArrayList<>();
        // A record 2 days back counts only if that day is in this month, and likewise one 7 days
        // back. On the 5th of a month, the first is listed and the second is not.
        if (!java.time.LocalDate.now().minusDays(2).isBefore(first)) {
            expected.add("李天天");
        }
        if (!java.time.LocalDate.now().minusDays(7).isBefore(first)) {
            expected.add("张小宝");
        }
        // Waits for either an adapter or the no-data view, since the list may be empty early in a
        // month.
        waitFor(() -> b.workRecordListView.getAdapter() != null || b.getNoDataVisibility());
        assertEquals(expected, names(b.workRecordListView, R.id.name_txt));
        assertEquals(expected.isEmpty(), b.getNoDataVisibility());

        // the teacher manager's "all records" adds the other teachers' records
        assertEquals("所有记录", b.getRightText());
        TeacherRecordListActivity all = open(mine, b.getDoRight());
        ActivityTeacherRecordBinding ab = binding(all);
        assertEquals("所有记录", ab.getTitle());
        waitFor(() -> ab.workRecordListView.getAdapter() != null || ab.getNoDataVisibility());
        List<String> everyone = names(ab.workRecordListView, R.id.consultant_txt);
        // The other teacher's record, 3 days back, shows only when that day is in the current
        // month.
        assertEquals(java.time.LocalDate.now().minusDays(3).isBefore(first), !everyone.contains("记录人：刘老师"));

        if (!expected.isEmpty()) {
            b.workRecordListView.getChildAt(0).findViewById(R.id.root_layout).performClick();
            Intent open = waitForStarted(mine);
            assertEquals(TeacherRecordDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("detail", open.getExtras().getString("type"));
            // The first row is whichever record is newer, so the expected topic id follows
            // expected.get(0).
            assertEquals("李天天".equals(expected.get(0)) ? "11" : "10", open.getExtras().getString("topic_id"));
        }
    }

    // ---- add / view a visit record ----

    @Test
    public void addAVisitRecordWithAPhotoAndViewIt() throws Exception {
        long photo = addImage("Camera", Color.CYAN, 800, 600);
        StudentDetailActivity detail = studentDetailFromCourseList();
        ActivityStudentDetailBinding db = binding(detail);
        TeacherRecordDetailActivity add = open(detail, db.getDoAddRecord());
        ActivityTeacherRecordDetailBinding b = binding(add);
        assertEquals("添加记录", b.getTitle());
        assertEquals("张小宝", b.getName());
        waitFor(() -> b.recordTypeListView.getAdapter() != null);

        b.getDoShowRecordType().onClick(null);
        settle();
        // Child 1 of the type list is the second record type.
        b.recordTypeListView.getChildAt(1).findViewById(R.id.root_layout).performClick();
        assertEquals("家访", b.getRecordType());
        b.getDoShowRenewWish().onClick(null);
        settle();
        b.renewWishListView.getChildAt(1).findViewById(R.id.root_layout).performClick();
        assertEquals("意愿续课", b.getRenewWish());
        // Tapping the add cell opens a source dialog; its item 1 opens the picker.
        b.selectedGridView.performItemClick(null, 0, 0);
        AlertDialog from = dialog();
        from.getListView().performItemClick(null, 1, 1);
        pick(add, photo);
        // The picked photo plus the add cell.
        assertEquals(2, b.selectedGridView.getAdapter().getCount());
        // the server refuses a record with no text after the photo went up; saving again sends the photo once
        b.getDoRight().onClick(null);
        waitFor(() -> "请填写记录内容".equals(ShadowToast.getTextOfLatestToast()));
        // The content field is the first EditText found depth-first in the body layout.
        find(b.bodyLayout, android.widget.EditText.class).setText("家访：孩子在家也练习平衡");
        b.getDoRight().onClick(null);
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // the student's records list it first; opening it shows the record and its photo
        TeacherRecordListActivity list = open(detail, db.getDoMoreRecord());
        ActivityTeacherRecordBinding lb = binding(list);
        waitFor(() -> lb.workRecordListView.getAdapter() != null);
        settle();
        // The new record is listed first, its content shown after a label prefix.
        assertEquals("记录内容：家访：孩子在家也练习平衡", text(lb.workRecordListView.getChildAt(0), R.id.record_content_txt));
        lb.workRecordListView.getChildAt(0).findViewById(R.id.root_layout).performClick();
        TeacherRecordDetailActivity view = launch(waitForStarted(list));
        ActivityTeacherRecordDetailBinding vb = binding(view);
        assertEquals("回访记录", vb.getTitle());
        waitFor(() -> "家访".equals(vb.getRecordType()));
        assertEquals("张小宝", vb.getName());
        assertEquals("家访：孩子在家也练习平衡", vb.getRecordContent());
        // The viewing screen shows the record's date, which the add screen's layout has no value
        // for.
        assertEquals(View.VISIBLE, vb.dateTxt.getVisibility());
        assertEquals(2, vb.selectedGridView.getAdapter().getCount());
        images(vb.selectedGridView);
        screenshot(view, "TeacherRecordDetail");

        vb.selectedGridView.performItemClick(null, 0, 0);
        PhotoShowActivity show = launch(waitForStarted(view));
        ActivityPhotoShowBinding sb = binding(show);
        // One photo, so the pager reads 1/1.
        assertEquals("1/1", sb.getPage());
        int[] size = served(show.getIntent().getStringArrayListExtra("urls").get(0));
        assertEquals(720, size[0]);
        // The 800x600 source comes back as 720x540: scaled down by 0.9 on both sides, so the 4:3
        // shape is kept.
        assertEquals(540, size[1]);
    }
}
