/*
 * Covers the note flow. The add button on the second page opens AddJiLuActivity, and an ad-close
 * event posted before any tap opens nothing. Saving rejects an empty title. Two notes saved on the
 * same day give two JuluModel rows under a single Tab2Model day row, and the second page's nested
 * lists reload to show them.
 */
package com.talvinex.hcosui.aoyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvinex.hcosui.aoyy.activity.AddJiLuActivity;
import com.talvinex.hcosui.aoyy.activity.MainActivity;
import com.talvinex.hcosui.aoyy.ad.AdActivity;
import com.talvinex.hcosui.aoyy.ad.AdCloseEvent;
import com.talvinex.hcosui.aoyy.entity.JuluModel;
import com.talvinex.hcosui.aoyy.entity.Tab2Model;
import com.talvinex.hcosui.aoyy.fragment.Tab2Frament;
import com.talvinex.hcosui.aoyy.quitsmoking.util.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

public class NotesTest extends AppTest {
    @Test
    public void theAddButtonOpensTheNoteScreenWhileFree() {
        MainActivity main = open(MainActivity.class);
        // The ad owner is set to the second page's class, so the close event below is the kind
        // that page handles.
        AdActivity.adOwnerName = Tab2Frament.class.getName();
        EventBus.getDefault().post(new AdCloseEvent()); // an ad closed before any tap opens nothing
        idle();
        assertNull(nextStarted(main));
        ((Tab2Frament) page(main, 1)).requireView().findViewById(R.id.add_btn).performClick();
        idle();
        // Only after the real tap, and after idle() runs the posted work, is the note screen
        // started.
        assertEquals(AddJiLuActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void savedNotesGoUnderOneDayAndTheRecordsReload() {
        MainActivity main = open(MainActivity.class);
        // The main screen stays open so its second page can show the records saved here.
        AddJiLuActivity add = open(AddJiLuActivity.class);
        View save = add.findViewById(R.id.tv_save);
        // Saving with an empty title shows a toast and writes no row.
        save.performClick();
        idle();
        assertEquals("请输入记录~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(JuluModel.class).size());

        ((EditText) add.findViewById(R.id.et_title)).setText("第一支没有点");
        save.performClick();
        idle();
        // A valid save finishes the note screen, so a new one is opened for the second note.
        assertTrue(add.isFinishing());
        AddJiLuActivity again = open(AddJiLuActivity.class);
        ((EditText) again.findViewById(R.id.et_title)).setText("饭后散步");
        again.findViewById(R.id.tv_save).performClick();
        idle();

        // There are two notes but only one day row: both saves fall on today's date, so the second
        // save reuses that day.
        assertEquals(2, LitePal.findAll(JuluModel.class).size());
        assertEquals(1, LitePal.findAll(Tab2Model.class).size());
        assertEquals(DateUtils.getDate(), LitePal.findAll(Tab2Model.class).get(0).date);
        // The outer list has one row per day. Its first holder carries an inner list of that day's
        // notes.
        RecyclerView days = ((Tab2Frament) page(main, 1)).requireView().findViewById(R.id.rv);
        assertEquals(1, days.getAdapter().getItemCount());
        RecyclerView notes = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tab2_recy_recy);
        assertEquals(2, notes.getAdapter().getItemCount());
    }
}
