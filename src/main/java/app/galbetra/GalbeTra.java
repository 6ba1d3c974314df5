/*
 * Passes every argument to PathSweeper and sets indexA and indexB to 2; TurnGenerator calls its
 * sweepPoint to get each turn's move vector.
 */
package app.galbetra;

import app.geometry.PathSweeper;

import app.geometry2.RenderSettings;

import render.RenderOptions;
import render.Painter;

import app.workspace.Workspace;

public class GalbeTra extends PathSweeper {
  public GalbeTra(RenderSettings cfg, Controls cons, ControlSet cntrl, RenderOptions rops, Painter pnt, Workspace ws) {
    super(cfg, cons, cntrl, rops, pnt, ws);

    // Configure default..
    this.indexA = 2;
    this.indexB = 2;
  }
}
