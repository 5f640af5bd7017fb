/*
 * Lets the user type a name, appends it to a newline-separated string under the names key of the
 * users preferences file, and shows the whole list. The TextView and the stored string are kept
 * equal: each add rereads the stored list, extends it, saves it and then shows the result.
 */
package in.fenlavo.www.remotecontrolforairtel;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Adds user names to a list kept in SharedPreferences, one name a line, and shows the list. */
public class AddUser extends AppCompatActivity {

    private static final String USERS_FILE = "users";
    private static final String USERS_KEY = "names";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);

        final EditText nameField = findViewById(R.id.user_name);
        final TextView usersView = findViewById(R.id.users);
        final SharedPreferences prefs = getSharedPreferences(USERS_FILE, MODE_PRIVATE);
        // An empty default means there are no names yet, so the first name is stored without a
        // leading newline.
        usersView.setText(prefs.getString(USERS_KEY, ""));

        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trim turns an entry of only spaces into an empty name, which is refused.
                String name = nameField.getText().toString().trim();
                if (name.isEmpty()) {
                    nameField.setError(getString(R.string.empty_name));
                    return;
                }
                String users = prefs.getString(USERS_KEY, "");
                // Example: a stored "A" plus a new name "B" becomes "A\nB". Duplicates are not
                // checked and are appended again.
                users = users.isEmpty() ? name : users + "\n" + name;
                // apply writes asynchronously, but the in-memory preferences already hold the new
                // list, so the next click reads it.
                prefs.edit().putString(USERS_KEY, users).apply();
                usersView.setText(users);
                nameField.setText("");
            }
        });
    }
}
