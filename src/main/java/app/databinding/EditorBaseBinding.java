/*
 * Holds the editor screen's root layout, title and content edit fields, import and preview buttons
 * and toolbar. A subclass passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditorBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final EditText etContent;
    public final EditText etTitle;
    public final Button importButton;
    public final Button previewButton;
    public final Toolbar toolbar;
    /**
     * The bottom action bar and the content TextView are accepted but not stored; only the six
     * views below can be reached through the binding.
     */
    public EditorBaseBinding(Object bindingComponent, View root, int localFieldCount , ConstraintLayout bindingEditorRoot,EditText bindingEditoretContent,EditText bindingEditoretTitle,Button bindingEditorimportBtn,LinearLayoutCompat bindingEditorlLBottomAction,Button bindingEditorpreviewBtn,Toolbar bindingEditortoolbar,TextView bindingEditortvContent) {
         super(bindingComponent,root,localFieldCount);
        this.rootLayout = bindingEditorRoot;
        this.etContent = bindingEditoretContent;
        this.etTitle = bindingEditoretTitle;
        this.importButton = bindingEditorimportBtn;
        this.previewButton = bindingEditorpreviewBtn;
        this.toolbar = bindingEditortoolbar;
    }
}
