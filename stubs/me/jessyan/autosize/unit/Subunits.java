// Stand-in for AutoSize (me.jessyan.autosize.unit.Subunits): the sub-unit adapted besides dp/sp.
package me.jessyan.autosize.unit;

public enum Subunits {
    MM
}
