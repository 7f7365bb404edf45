/*
 * SQLite helper for quotes.db. onCreate builds the quotes table and inserts every string of the
 * quotes array; callers then read all quotes or only favorites in insert order, and toggle a
 * favorite by its text. Callers open a new helper for each use and close it afterwards.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import studio.zenroro.sweet.hidden_feeling_quotes.R;

/** Quotes with a favorite flag, filled from R.array.quotes. */
public class QuoteDatabase extends SQLiteOpenHelper {
  public final Context context;

  public QuoteDatabase(Context context, int version) {
    super(context, "quotes.db", null, version);
    this.context = context;
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE quotes (_id INTEGER PRIMARY KEY, quote TEXT, favorite INTEGER DEFAULT 0)");
    for (String quote : context.getResources().getStringArray(R.array.quotes)) {
      ContentValues values = new ContentValues();
      values.put("quote", quote);
      db.insert("quotes", null, values);
    }
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Any version change drops the table, so all favorite flags reset and the quotes are reloaded
    // from the array.
    db.execSQL("DROP TABLE IF EXISTS quotes");
    onCreate(db);
  }

  public final ArrayList getQuotes() {
    return read("");
  }

  public final ArrayList getFavorites() {
    return read(" WHERE favorite = 1");
  }

  public final void setFavorite(String quote, boolean favorite) {
    ContentValues values = new ContentValues();
    values.put("favorite", favorite ? 1 : 0);
    // Rows are matched by quote text, so duplicate quotes change together, and an unknown quote
    // updates nothing.
    getWritableDatabase().update("quotes", values, "quote = ?", new String[] {quote});
  }

  private ArrayList read(String where) {
    ArrayList quotes = new ArrayList();
    // Ordering by _id returns quotes in the array's insertion order, which AppTest relies on for
    // both the main and favorites lists; try-with-resources closes the cursor.
    try (Cursor cursor = getReadableDatabase().rawQuery("SELECT quote FROM quotes" + where + " ORDER BY _id", null)) {
      while (cursor.moveToNext()) {
        quotes.add(cursor.getString(0));
      }
    }
    return quotes;
  }
}
