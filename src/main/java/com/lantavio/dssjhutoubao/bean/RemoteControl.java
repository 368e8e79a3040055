/*
 * Maps saved remotes to and from the remote_control table through static helpers, each of which
 * reaches the database via APP.instance. COLUMNS fixes the column order that both queries select,
 * and read depends on that order by index, so the two must change together. createRemoteControl
 * writes every field except id and stores the row id SQLite assigns back on the object.
 * listRemoteControls pages through rows in id order with LIMIT and OFFSET.
 */
package com.lantavio.dssjhutoubao.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lantavio.dssjhutoubao.APP;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved remote control: the chosen IRext remote and the name the user gave it, one row of
 * remote_control in MyDatabaseHelper's database.
 */
public class RemoteControl {
    private static final String TABLE = "remote_control";
    /**
     * Order matters: read takes position 0 as id and position 12 as sub_category.
     */
    private static final String[] COLUMNS = {"id", "category_id", "category_name", "brand_id", "brand_name",
            "city_code", "city_name", "operator_id", "operator_name", "protocol", "remote", "remote_map", "sub_category"};

    /**
     * A Long, so a row not yet inserted has null. After a failed insert it holds -1.
     */
    private Long id;
    private int categoryId;
    private String categoryName;
    private int brandId;
    private String brandName;
    private String cityCode;
    private String cityName;
    private String operatorId;
    private String operatorName;
    private String protocol;
    private String remote;
    private String remoteMap;
    private int subCategory;

    /**
     * from is a row offset, not an id. listRemoteControls(20, 10) returns the 21st to 30th rows in
     * id order, fewer near the end, and an empty list past it.
     */
    public static List<RemoteControl> listRemoteControls(int from, int count) {
        List<RemoteControl> list = new ArrayList<>();
        // try-with-resources closes the cursor even if read throws.
        try (Cursor c = db().rawQuery("SELECT " + TextUtils.join(",", COLUMNS) + " FROM " + TABLE
                + " ORDER BY id LIMIT ? OFFSET ?", new String[]{String.valueOf(count), String.valueOf(from)})) {
            while (c.moveToNext()) {
                list.add(read(c));
            }
        }
        return list;
    }

    public static long createRemoteControl(RemoteControl rc) {
        ContentValues v = new ContentValues();
        v.put("category_id", rc.categoryId);
        v.put("category_name", rc.categoryName);
        v.put("brand_id", rc.brandId);
        v.put("brand_name", rc.brandName);
        v.put("city_code", rc.cityCode);
        v.put("city_name", rc.cityName);
        v.put("operator_id", rc.operatorId);
        v.put("operator_name", rc.operatorName);
        v.put("protocol", rc.protocol);
        v.put("remote", rc.remote);
        v.put("remote_map", rc.remoteMap);
        v.put("sub_category", rc.subCategory);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails; either way it
        // is kept on rc.
        rc.id = db().insert(TABLE, null, v);
        return rc.id;
    }

    public static RemoteControl getRemoteControl(long id) {
        try (Cursor c = db().query(TABLE, COLUMNS, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            // An unknown id gives null rather than an exception.
            return c.moveToFirst() ? read(c) : null;
        }
    }

    public static void deleteRemoteControl(long id) {
        // Deleting an id that does not exist changes no rows and raises nothing.
        db().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    private static SQLiteDatabase db() {
        // Asks for a writable database even for reads.
        return APP.instance.getDatabase().getWritableDatabase();
    }

    private static RemoteControl read(Cursor c) {
        RemoteControl rc = new RemoteControl();
        // Indexes follow COLUMNS; reordering that array without this method would silently put
        // values into the wrong fields.
        rc.id = c.getLong(0);
        rc.categoryId = c.getInt(1);
        rc.categoryName = c.getString(2);
        rc.brandId = c.getInt(3);
        rc.brandName = c.getString(4);
        rc.cityCode = c.getString(5);
        rc.cityName = c.getString(6);
        rc.operatorId = c.getString(7);
        rc.operatorName = c.getString(8);
        rc.protocol = c.getString(9);
        rc.remote = c.getString(10);
        rc.remoteMap = c.getString(11);
        rc.subCategory = c.getInt(12);
        return rc;
    }

    public Long getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }

    public String getRemoteMap() {
        return remoteMap;
    }

    public void setRemoteMap(String remoteMap) {
        this.remoteMap = remoteMap;
    }

    public int getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }
}
