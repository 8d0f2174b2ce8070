#!/usr/bin/env python3
"""Stand-in for the app's servers (the API, the body-scan service and the heart-rate service),
which cannot be had here. It answers on 127.0.0.1:8089, where src/main/res/values/settings.xml
points the app, from the members in members.json beside this file:

  POST /login                        {"email", "password"}: the member with their flags, or 401
  GET  /members/<clientID>/site      the site of a signed-in member, or 401
  GET  /evolt/records?email=<email>  the member's scans ("type": "success"), or "type": "error"
  GET  /infinity/clients/<clientID>  the member's heart-rate record, with "85mhr" if they have one
"""
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PORT = 8089
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "members.json")) as f:
    MEMBERS = json.load(f)
signed_in = set()


def member_where(key, value):
    return next((m for m in MEMBERS if m[key] == value), None)


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        if self.path != "/login":
            return self.answer(404, {"message": "Not found"})
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        member = member_where("email", body.get("email", "").lower())
        if member is None or member["password"] != body.get("password"):
            return self.answer(401, {"message": "Wrong email or password"})
        signed_in.add(member["clientID"])
        fields = ("firstName", "email", "clientID", "passwordReset", "pendingPolicies", "pendingProperties")
        self.answer(200, {key: member[key] for key in fields})

    def do_GET(self):
        url = urlparse(self.path)
        parts = url.path.strip("/").split("/")
        if len(parts) == 3 and parts[0] == "members" and parts[2] == "site":
            if parts[1] not in signed_in:
                return self.answer(401, {"message": "Please sign in"})
            return self.answer(200, member_where("clientID", parts[1])["site"])
        if parts == ["evolt", "records"]:
            member = member_where("email", parse_qs(url.query).get("email", [""])[0].lower())
            if member is None or not member["scans"]:
                return self.answer(200, {"type": "error", "status": 404, "data": []})
            return self.answer(200, {
                "type": "success", "status": 200, "data": member["scans"],
                "member_id": MEMBERS.index(member) + 1, "member_scans": len(member["scans"]),
                "member_height": member["height"], "member_email": member["email"],
                "member_firstname": member["firstName"], "member_lastname": member["lastName"],
                "member_dob": member["dob"]})
        if len(parts) == 3 and parts[:2] == ["infinity", "clients"]:
            member = member_where("clientID", parts[2])
            if member is None:
                return self.answer(404, {"message": "Unknown client"})
            return self.answer(200, dict(member["heartRate"], clientId=member["clientID"]))
        self.answer(404, {"message": "Not found"})


if __name__ == "__main__":
    print(f"stub server on http://127.0.0.1:{PORT}/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
