/*
 * Abstract base for patterns that supply a Swing view, a text description and a description panel.
 */
package cyvolor;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class Pattern
{
    public abstract JComponent getPresentation();

    /**
     * Defaults to a fresh, empty raw list on each call, so callers may modify it freely.
     */
    public List getVariables()
    {
        return new ArrayList();
    }

    public abstract String getDescription();

    public abstract JPanel getDescriptionPanel();
}
