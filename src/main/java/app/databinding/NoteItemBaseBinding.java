/*
 * Holds a note list item's title, content and time texts, its divider, the more-button frame and
 * the float and board action rows, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoteItemBaseBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final View divider;
    public final FrameLayout flMore;
    public final LinearLayout lLBoard;
    public final LinearLayout lLFloat;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvTime;
    /**
     * Eleven views arrive, but the more icon, the action row and the float and board labels are
     * not stored; only the seven fields below remain reachable.
     */
    public NoteItemBaseBinding(Object bindingComponent, View root, int localFieldCount , View bindingNoteItemDivider,FrameLayout bindingNoteItemFlMore,ImageView bindingNoteItemIvMore,LinearLayout bindingNoteItemLLAction,LinearLayout bindingNoteItemLLBoard,LinearLayout bindingNoteItemLLFloat,TextView bindingNoteItemTvBoard,TextView bindingNoteItemTvContent,TextView bindingNoteItemTvFloat,TextView bindingNoteItemTvTime,TextView bindingNoteItemTvTitle) {
         super(bindingComponent,root,localFieldCount);
        this.divider = bindingNoteItemDivider;
        this.flMore = bindingNoteItemFlMore;
        this.lLBoard = bindingNoteItemLLBoard;
        this.lLFloat = bindingNoteItemLLFloat;
        this.tvTitle = bindingNoteItemTvTitle;
        this.tvContent = bindingNoteItemTvContent;
        this.tvTime = bindingNoteItemTvTime;
    }
}
